/*
 * Shows marketplace search results in a RecyclerView where each row is a titled group of merchants
 * rendered by a nested MerchantListAdapter, with an optional loading row after the data. Callers
 * add pages through appendItems and toggle showLoader, and getItemCount and getItemViewType both
 * treat position items.size as the loader whenever it is shown. Tapping a merchant in a nested
 * list can update EcommerceUtils.orderSource with the group's search terms, then opens
 * MerchantDetailsActivity with the host activity's intent data and action. The other nested-list
 * callback forwards the merchant to merchantClickListener.
 */
package com.lorrorel.user.adapter

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorrorel.core.AppImageLoader
import com.lorrorel.user.BaseAppCompatActivity
import com.lorrorel.user.MerchantDetailsActivity
import com.lorrorel.user.databinding.ItemMerchantCategorySearchRcvBinding
import com.lorrorel.user.databinding.ItemMerchantLoadingBinding
import com.lorrorel.user.models.MerchantsListResponse.Merchant
import com.lorrorel.user.models.marketplaceSearch.SearchMerchantItem
import com.lorrorel.user.utils.EcommerceUtils
import com.lorrorel.user.utils.OrderSource

class MerchantSearchAdaptor(
    private val items: MutableList<SearchMerchantItem>,
    private val baseActivity: BaseAppCompatActivity,
    private val imageLoader: AppImageLoader,
    private val merchantClickListener: (Merchant) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View type codes returned by getItemViewType and compared in onCreateViewHolder.
     */
    private val dataItem = 1
    private val loaderItem = 2

    /**
     * Backing flag for showLoader; writing it directly would skip the adapter notifications.
     */
    private var loaderShown = false

    var showLoader: Boolean
        get() = loaderShown
        set(showLoader) {
            // Assigning the current value again does nothing, so the loader row is never inserted
            // or removed twice.
            if (loaderShown != showLoader) {
                loaderShown = showLoader
                if (this.loaderShown) {
                    // The loader is the last item once shown
                    notifyItemInserted(itemCount - 1)
                } else {
                    // With loaderShown already false, itemCount equals items.size, which is where
                    // the loader sat; for example, with 5 items the loader at position 5 is
                    // removed.
                    notifyItemRangeRemoved(itemCount, 1)
                }
            }
        }

    /**
     * Returns a new list, so callers cannot change the adapter's backing list without the matching
     * notify calls.
     */
    val searchItems: List<SearchMerchantItem>
        get() = items.toMutableList()

    fun appendItems(newProducts: List<SearchMerchantItem>) {
        val prevSize = items.size
        items.addAll(newProducts)
        // New items go before the loader, which is pushed down; with 3 items and the loader at 3,
        // appending 2 inserts positions 3–4 and the loader ends at 5.
        notifyItemRangeInserted(prevSize, newProducts.size)
    }

    override fun getItemCount(): Int {
        val size = items.size
        return if (this.loaderShown) size + 1 else size
    }

    override fun getItemViewType(itemPosition: Int): Int {
        // The loader takes the slot just past the last data item.
        return if (this.loaderShown && itemPosition == items.size)
            loaderItem
        else
            dataItem
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, itemPosition: Int) {
        if (holder is MerchantListViewHolder) {
            holder.bind(items[itemPosition])

        } else if (holder is LoadingViewHolder) {
            holder.bind()
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val merchantCategorySearchBinding =
            ItemMerchantCategorySearchRcvBinding.inflate(
                LayoutInflater.from(viewGroup.context),
                viewGroup,
                false,
            )
        return if (viewType == loaderItem) {
            val itemMerchantLoading = ItemMerchantLoadingBinding.inflate(
                LayoutInflater.from(viewGroup.context),
                viewGroup,
                false
            )
            LoadingViewHolder(itemMerchantLoading)
        } else {
            MerchantListViewHolder(merchantCategorySearchBinding)
        }
    }

    inner class MerchantListViewHolder(private val merchantCategorySearchBinding: ItemMerchantCategorySearchRcvBinding) :
        RecyclerView.ViewHolder(merchantCategorySearchBinding.root) {
        init {
            // The layout manager is set once per holder, while bind replaces the nested adapter
            // each time.
            merchantCategorySearchBinding.rcv.layoutManager = LinearLayoutManager(baseActivity)
        }

        fun bind(itemData: SearchMerchantItem) {

            merchantCategorySearchBinding.tvTitle.text = itemData.title
            // An empty title hides the header, so the group shows only its merchants.
            merchantCategorySearchBinding.tvTitle.visibility = if(itemData.title.isNotEmpty()) View.VISIBLE else View.GONE
            // A fresh nested adapter per bind lets the click lambdas capture this row's itemData.
            merchantCategorySearchBinding.rcv.adapter =
                MerchantListAdapter(itemData.merchants, baseActivity,imageLoader, false, {
                        merchant ->
                    val originalTermsForUniversalSearch = itemData.searchTerms
                    // Record the search terms in the order source before opening the merchant
                    if (originalTermsForUniversalSearch != null && originalTermsForUniversalSearch.isNotEmpty()) {
                        val currentSourceType = EcommerceUtils.orderSource?.sourceType
                        // An existing universal_search source keeps its other fields and only gets
                        // new terms; a missing or different source is replaced by a plain search
                        // source.
                        EcommerceUtils.orderSource = if (currentSourceType == "universal_search") {
                            EcommerceUtils.orderSource?.copy(searchTerms = originalTermsForUniversalSearch)
                        } else {
                            OrderSource(
                                sourceType = "search",
                                searchTerms = originalTermsForUniversalSearch
                            )
                        }
                    }
                    val intent = Intent(baseActivity, MerchantDetailsActivity::class.java)
                    intent.putExtra("merchant_id", merchant.id)
                    // The host's data Uri is decoded and parsed again; without host data the new
                    // intent has none.
                    intent.data = if (baseActivity.intent.data != null) {
                        Uri.parse(Uri.decode(baseActivity.intent.data.toString()))
                    } else {
                        null
                    }
                    intent.action = baseActivity.intent.action
                    // A negative request code means no result is delivered back to the activity.
                    baseActivity.startActivityForResult(intent, -1, null)


                }, { merchant, _ -> merchantClickListener(merchant) },)
        }
    }

    inner class LoadingViewHolder(merchantCategorySearchBinding: ItemMerchantLoadingBinding) :
        RecyclerView.ViewHolder(merchantCategorySearchBinding.root) {
        /**
         * Nothing is bound; the holder only shows its inflated layout.
         */
        fun bind() {

        }
    }
}
