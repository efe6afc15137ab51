/*
 * Shows each category of a merchant as a row with its own product grid inside. submitList replaces
 * the rows, and each bind builds a new inner grid adapter from the row's category, the shared
 * callbacks and the current sourceTag. Cart and tag changes refresh every row so the inner grids
 * get rebuilt.
 */
package com.lorrorel.user.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.databinding.LayoutRecyclerviewBinding
import com.lorrorel.user.models.CartUtils
import com.lorrorel.user.models.ProductListResponse.Products
import com.lorrorel.user.models.ecommerceHomeResponse.MerchantCategoriesItem

/**
 * The "all" tab of a merchant's sub-categories: one row a category, its name over a two-column
 * grid of its products. Cart counts are read from [cartUtils] when a row binds.
 */
class MerchantSubCategoryAdapter(
    private val activity: FragmentActivity,
    private val appImageLoader: AppImageLoader,
    private val cartUtils: CartUtils? = null,
    private val onProductClick: (Products) -> Unit,
    private val onAddToCart: (Products) -> Unit,
    private val onRemoveFromCart: (Products) -> Unit,
    private val onAddOrRemoveFavourite: (Products, Int, () -> Unit) -> Unit,
) : RecyclerView.Adapter<MerchantSubCategoryAdapter.ViewHolder>() {

    /**
     * Changed only through submitList, which replaces all of it at once.
     */
    val itemList = ArrayList<MerchantCategoriesItem>()
    private var onItemClick: ((Int) -> Unit)? = null
    private var sourceTag: String? = null

    @SuppressLint("NotifyDataSetChanged")
    fun submitList(categories: List<MerchantCategoriesItem>?) {
        itemList.clear()
        itemList.addAll(categories.orEmpty())
        notifyDataSetChanged()
    }

    /** [listener] gets the position of the category row tapped. */
    fun setOnItemClickListener(listener: (Int) -> Unit) {
        onItemClick = listener
    }

    /** Products put in the cart from here carry [tag] as their source. */
    @SuppressLint("NotifyDataSetChanged")
    fun updateSourceTag(tag: String?) {
        // Redrawing all rows rebuilds their inner adapters, which is how the new tag reaches them.
        sourceTag = tag
        notifyDataSetChanged()
    }

    /** The cart changed: every row redraws its products' counts. */
    fun updateItemCount(cartItems: List<Products?>) {
        // Rebinding every row builds new grid adapters, which read their counts from cartUtils
        // again.
        notifyItemRangeChanged(0, itemCount)
    }

    override fun getItemCount() = itemList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutRecyclerviewBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(itemList[position])

    inner class ViewHolder(val binding: LayoutRecyclerviewBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            // Set once per holder; bind swaps only the adapter.
            binding.rcv.layoutManager = LinearLayoutManager(activity)
            // The position can be RecyclerView.NO_POSITION (-1) while a row is being removed, and
            // it is passed on unchanged.
            binding.root.setOnClickListener { onItemClick?.invoke(absoluteAdapterPosition) }
        }

        fun bind(category: MerchantCategoriesItem) {
            // A new grid adapter on every bind; a category with no products gets an empty list,
            // and the add and remove callbacks skip null products.
            binding.rcv.adapter = ProductGridSectionAdapter(
                headerText = category.name,
                products = category.products ?: mutableListOf(),
                baseActivity = activity,
                imageLoader = appImageLoader,
                productClickListener = onProductClick,
                cartUtils = cartUtils,
                addToCart = { it?.let(onAddToCart) },
                removeFromCart = { it?.let(onRemoveFromCart) },
                sourceTag = sourceTag,
                onAddProductToFav = onAddOrRemoveFavourite,
            )
        }
    }
}
