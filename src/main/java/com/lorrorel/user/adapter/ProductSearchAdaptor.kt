/*
 * Shows search results as a vertical list of titled sections, each holding its own two-column
 * product grid, with an optional trailing loading row for paging. searchItems holds the sections:
 * appendItems adds pages and setShowLoader adds or removes the extra row. getItemCount and
 * getItemViewType both expect that row to sit at position searchItems.size. Each section row
 * builds a GridProductsSectionAdapter for its products, and a tapped product opens
 * ProductDetailsActivity with the calling activity's link data and action.
 */
package com.lorrorel.user.adapter

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.decoration.GridSpacingItemDecoration
import com.lorrorel.core.extensions.dpToPx
import com.lorrorel.user.BaseAppCompatActivity
import com.lorrorel.user.ProductDetailsActivity
import com.lorrorel.user.R
import com.lorrorel.user.databinding.LayoutProductLoadingPairBinding
import com.lorrorel.user.databinding.LayoutSearchItemRcvBinding
import com.lorrorel.user.models.ProductListResponse.Products
import com.lorrorel.user.models.marketplaceSearch.SearchProductItem
import com.lorrorel.user.utils.Utils

class ProductSearchAdaptor(
    private val searchItems: MutableList<SearchProductItem>,
    private val baseActivity: BaseAppCompatActivity,
    private val imageLoader:AppImageLoader,
    private val hasMultipleMerchants:Boolean = false,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    /**
     * When true the adapter reports one row more than searchItems holds, and that last row is the
     * loader.
     */
    private var showLoader:Boolean = false

    /**
     * View type ids returned by getItemViewType and checked in onCreateViewHolder.
     */
    private val itemData: Int = 1
    private val loaderItem: Int = 2

    /**
     * Half the screen width minus 1.5 times 16.dpToPx. For example, with a 1080 px screen and
     * 16.dpToPx = 48 this gives 540 - 72 = 468; the loader row's height is derived from it.
     */
    val cardWidth: Int =
        (Utils.getScreenWidth() / 2) - (
                16.dpToPx * 1.5
                ).toInt()

    /**
     * Notifies only when the flag actually flips. itemCount is read after the change, so showing
     * notifies the new last position and hiding notifies a removal at searchItems.size, where the
     * loader was.
     */
    fun setShowLoader(value: Boolean) {
        if (showLoader != value) {
            showLoader = value
            if (showLoader) {
                notifyItemInserted(itemCount - 1)
            } else {
                notifyItemRangeRemoved(itemCount, 1)
            }
        }
    }
    /**
     * New sections go after the existing ones, and a visible loader is pushed down past them.
     */
    fun appendItems(newProducts: List<SearchProductItem>) {
        val oldSize = searchItems.size
        searchItems.addAll(newProducts)
        notifyItemRangeInserted(oldSize, newProducts.size)
    }

    // Opens the product details screen, forwarding the current deep link data and action
    private fun goToProductDetailsActivity(products: Products) {
        val intent = Intent(baseActivity, ProductDetailsActivity::class.java)
        intent.putExtra("product_id", products.id)
        intent.putExtra("is_from_section", true)
        intent.putExtra("discounted_text", products.discountedText)
        intent.putExtra("promo_id", products.promoCode?.promoCodeId)
        // The current data URI is decoded and parsed again before forwarding; with no data URI the
        // new screen gets none.
        intent.data = if (baseActivity.intent.data != null) {
            Uri.parse(Uri.decode(baseActivity.intent.data.toString()))
        } else {
            null
        }
        intent.action = baseActivity.intent.action
        // A negative request code means Android delivers no result back to this activity.
        baseActivity.startActivityForResult(intent, -1, null)
    }

    override fun getItemCount(): Int {
        val itemCount = searchItems.size
        return if (showLoader) {
            itemCount + 1
        } else {
            itemCount
        }
    }

    override fun getItemViewType(itemPosition: Int): Int {
        // Example: 5 sections with the loader shown give 6 rows, and only position 5 is the
        // loader.
        val viewType = if (showLoader && itemPosition == searchItems.size) {
            loaderItem
        } else {
            itemData
        }
        return viewType
    }


    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        itemPosition: Int,
    ) {
        // Dispatches on the holder class created for the row's view type.
        if (holder is ProductListViewHolder) {
            holder.bind(searchItems[itemPosition])

        } else if (holder is LoadingViewHolder) {
            holder.bind()
        }
    }

    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        val layoutInflatersView = LayoutInflater.from(viewGroup.context)
        val merchantCategorySearchBinding =
            LayoutSearchItemRcvBinding.inflate(layoutInflatersView, viewGroup, false)

        // Any type other than loaderItem gets a section row.
        if (viewType == loaderItem) {
            val binding = LayoutProductLoadingPairBinding.inflate(layoutInflatersView, viewGroup, false)
            return LoadingViewHolder(binding)
        }

         return ProductListViewHolder(merchantCategorySearchBinding)

    }

    inner class ProductListViewHolder(
        val merchantCategorySearchBinding: LayoutSearchItemRcvBinding,
    ) : RecyclerView.ViewHolder(merchantCategorySearchBinding.root) {
        init {
            // The inner grid is configured once per holder; bind only swaps its adapter.
            merchantCategorySearchBinding.rcv.setHasFixedSize(true)
            merchantCategorySearchBinding.rcv.layoutManager =
                GridLayoutManager(baseActivity, 2)

            // The guard keeps spacing from being added twice to the same inner RecyclerView, which
            // would double the gaps.
            if (merchantCategorySearchBinding.rcv.itemDecorationCount == 0) {
                val spanCount = 2 // 2 columns
                val spacing = baseActivity.resources.getDimensionPixelSize(R.dimen.activity_horizontal_margin)
                val includeEdge = false
                merchantCategorySearchBinding.rcv.addItemDecoration(
                    GridSpacingItemDecoration(
                        spanCount,
                        spacing,
                        includeEdge,
                    ),
                )
            }
        }

        fun bind(itemData: SearchProductItem) {
            merchantCategorySearchBinding.tvTitle.text = itemData.title
            merchantCategorySearchBinding.tvTitle.visibility = if (itemData.title.isNotEmpty()) {
                View.VISIBLE
            } else {
                View.GONE
            }
            // A new adapter is built on every bind, so a recycled holder shows the new section's
            // products; taps on them go to goToProductDetailsActivity.
            merchantCategorySearchBinding.rcv.adapter =
                GridProductsSectionAdapter(imageLoader, itemData.products, false, hasMultipleMerchants, {
                    goToProductDetailsActivity(it)
                })
        }
    }

    inner class LoadingViewHolder(val binding: LayoutProductLoadingPairBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            // The shimmer is 1.75 times cardWidth tall; with cardWidth 468 that is 819 px.
            val cardHeight = (cardWidth * 1.75).toInt()
            binding.llShimmer.layoutParams =
                binding.llShimmer.layoutParams.apply {
                    height = cardHeight

                }
        }
    }

}
