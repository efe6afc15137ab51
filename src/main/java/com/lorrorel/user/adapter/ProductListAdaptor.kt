/*
 * Shows a list of products as rows, inflating one layout per row and handing every constructor
 * option and callback to CommonProductViewHolder, which binds each row. All holders from one
 * adapter share one main-thread Handler and one map of pending runnables keyed by string, so work
 * scheduled from one row can be found and cancelled from another. When the adapter is detached
 * from its RecyclerView, every pending callback is dropped and the map is emptied.
 */
package com.lorrorel.user.adapter

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lorrorel.core.AppImageLoader
import com.lorrorel.user.BaseAppCompatActivity
import com.lorrorel.user.databinding.ItemMerchantProductListBinding
import com.lorrorel.user.models.CartUtils
import com.lorrorel.user.models.MerchantsListResponse.Merchant
import com.lorrorel.user.models.ProductListResponse.Products

class ProductListAdaptor(
    private val appImageLoader: AppImageLoader,
    private val productsList: ArrayList<Products>,
    private val activity: BaseAppCompatActivity,
    private val onClick: (product: Products) -> Unit,
    private val showAddCards: Boolean = false,
    private val cartUtils: CartUtils? = null,
    private val onAddCallback: ((Products) -> Unit)? = null,
    private val addToCart: ((Products) -> Unit)? = null,
    private val removeFromCart: ((Products) -> Unit)? = null,
    private val sourceTag: String? = null,
    private val merchant: Merchant? = null,
    private val onAddProductToFav: ((product: Products, pos: Int, callback: () -> Unit) -> Unit)? = null
) : RecyclerView.Adapter<CommonProductViewHolder>() {

    /**
     * Bound to the main looper so that posted runnables run on the UI thread, where the row views
     * live.
     */
    private val autoHideHandler = Handler(Looper.getMainLooper())
    /**
     * One map per adapter, passed by reference to every holder, so all rows read and write the
     * same entries.
     */
    private val autoHideRunnables = mutableMapOf<String, Runnable>()

    override fun getItemCount() = productsList.size

    /**
     * Returns the adapter's own list, not a copy, so a caller that changes it must also notify the
     * adapter.
     */
    fun getCurrentList(): ArrayList<Products> = productsList

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // Passing null removes every pending callback and message on this handler, so nothing runs
        // against rows that are no longer attached.
        autoHideHandler.removeCallbacksAndMessages(null)
        autoHideRunnables.clear()
    }

    override fun onBindViewHolder(holder: CommonProductViewHolder, position: Int) {
        // The holder gets the whole list and the position rather than one item, and reads its
        // product from productsList itself.
        holder.setData(position, productsList)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommonProductViewHolder {
        val binding = ItemMerchantProductListBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return CommonProductViewHolder(
            binding = binding,
            appImageLoader = appImageLoader,
            activity = activity,
            onClick = onClick,
            showAddCards = showAddCards,
            cartUtils = cartUtils,
            onAddCallback = onAddCallback,
            addToCart = addToCart,
            removeFromCart = removeFromCart,
            sourceTag = sourceTag,
            merchant = merchant,
            onAddProductToFav = onAddProductToFav,
            autoHideHandler = autoHideHandler,
            autoHideRunnables = autoHideRunnables
        )
    }
}
