/*
 * Shows a vertical list of sections, each either a titled grid of merchant categories or a titled
 * list of merchants, with an optional loading row after the last section. Every section row
 * inflates the same layout containing a nested RecyclerView, and the view holder sets that inner
 * list up as a two-column grid or a linear list. The caller owns the mutable list passed in.
 * updateProducts replaces it with a diff, appendProducts adds to the end, clearList empties it and
 * setShowLoader toggles the trailing loader row, and each of them notifies RecyclerView so its
 * positions stay in step with the data.
 */
package com.lorrorel.user.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.R
import com.lorrorel.core.databinding.ItemBottomLoadingBinding
import com.lorrorel.core.decoration.EqualSpaceItemDecoration
import com.lorrorel.user.BaseAppCompatActivity
import com.lorrorel.user.databinding.ItemMerchantCategorySearchRcvBinding
import com.lorrorel.user.models.MerchantsListResponse.Merchant
import com.lorrorel.user.models.MerchantsListResponse.MerchantCategorySearchItem

class MerchantCategorySearchAdaptor(
    private val currentList: MutableList<MerchantCategorySearchItem>,
    private val activity: BaseAppCompatActivity,
    private val appImageLoader: AppImageLoader,
    private val onClickMerchant: (Merchant) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * These view type codes are returned by getItemViewType and matched in onCreateViewHolder;
     * only loaderItem and merchantItem are checked there, and any other value gets a category
     * holder.
     */
    private val categoryItem = 1
    private val merchantItem = 2
    private val loaderItem = 3
    /**
     * When true, one extra row sits at index currentList.size, past the data; it should change
     * only through setShowLoader so the notifications match.
     */
    private var showLoader = false

    /**
     * Two sections count as the same item only when both have the same subtype and their whole
     * category or merchant lists are equal, so a section whose inner list changes is treated as a
     * removal plus an insertion rather than an update in place.
     */
    class MerchantSearchDiffCallback(
        private val oldList: List<MerchantCategorySearchItem>,
        private val newList: List<MerchantCategorySearchItem>
    ) :
        DiffUtil.Callback() {
        override fun getOldListSize(): Int {
            return oldList.size
        }

        override fun getNewListSize(): Int {
            return newList.size
        }

        override fun areItemsTheSame(oldPosition: Int, newPosition: Int): Boolean {
            val oldItem = oldList[oldPosition]
            val newItem = newList[newPosition]

            return when {
                oldItem is MerchantCategorySearchItem.CategoryItem && newItem is MerchantCategorySearchItem.CategoryItem -> {
                    oldItem.merchantCategories == newItem.merchantCategories
                }

                oldItem is MerchantCategorySearchItem.MerchantItem && newItem is MerchantCategorySearchItem.MerchantItem -> {
                    oldItem.merchants == newItem.merchants
                }

                else -> false
            }
        }

        override fun areContentsTheSame(oldPosition: Int, newPosition: Int): Boolean {
            // Relies on the items' equals, which for data classes compares every property,
            // including the title.
            return oldList[oldPosition] == newList[newPosition]
        }
    }


    override fun getItemCount(): Int {
        val productsCount = currentList.size
        // For example, 3 sections with the loader showing give 4 rows.
        return if (showLoader) productsCount + 1 else productsCount
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            // With 3 sections and the loader showing, position 3 is the loader, while positions 0
            // to 2 fall through to the subtype checks below.
            showLoader && position == currentList.size -> loaderItem // Loading state
            position < currentList.size && currentList[position] is MerchantCategorySearchItem.MerchantItem -> merchantItem // MerchantItem
            position < currentList.size -> categoryItem // Default CategoryItem
            else -> categoryItem
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateProducts(newProducts: List<MerchantCategorySearchItem>) {
        // Calculate the difference between the old and new lists
        val diffResult = DiffUtil.calculateDiff(MerchantSearchDiffCallback(currentList, newProducts))

        // Clear the current list and add the new list
        currentList.clear()
        currentList.addAll(newProducts)

        // Dispatch updates to the adapter
        diffResult.dispatchUpdatesTo(this)
    }

    /**
     * Merchant and category holders share one layout and differ only in how their init sets up the
     * nested list.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemMerchantCategorySearchRcvBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        if (viewType == loaderItem) {
            val loadingBinding = ItemBottomLoadingBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return LoadingViewHolder(loadingBinding)
        }
        return if (viewType == merchantItem) {
            MerchantListViewHolder(binding)
        } else {
            CategoryListViewHolder(binding)
        }
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is CategoryListViewHolder) {
            // The cast assumes the view type matched the item, which holds because getItemViewType
            // returns categoryItem for every data row that is not a MerchantItem.
            holder.bind(currentList[position] as MerchantCategorySearchItem.CategoryItem)
        } else if (holder is MerchantListViewHolder) {
            holder.bind(currentList[position] as MerchantCategorySearchItem.MerchantItem)
        } else if (holder is LoadingViewHolder) {
            holder.bind()
        }
    }

    fun appendProducts(newProducts: List<MerchantCategorySearchItem>) {
        val lastPosition = currentList.size
        currentList.addAll(newProducts)
        // Inserts at the old size, which is where the loader row sits if it is showing, so the
        // loader moves down to follow the new items.
        notifyItemRangeInserted(lastPosition, newProducts.size)
    }

    fun clearList() {
        currentList.clear()
        notifyDataSetChanged()
    }

    fun setShowLoader(isLoading: Boolean) {
        // Returning early when nothing changed avoids announcing the insertion or removal of a row
        // that already exists or is already gone.
        if (showLoader == isLoading) {
            return  // No change in state, no need to update
        }

        showLoader = isLoading

        if (isLoading) {
            // Add loader item at the end only if showing the loader
            notifyItemInserted(itemCount - 1)
        } else {
            // Remove the loader item from the end
            notifyItemRangeRemoved(itemCount, 1)
        }
    }

    inner class CategoryListViewHolder(val binding: ItemMerchantCategorySearchRcvBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            // These are set once in init because holders are reused; adding the decoration in bind
            // would stack more spacing on each rebind.
            binding.rcv.layoutManager = GridLayoutManager(activity, 2)
            binding.rcv.addItemDecoration(EqualSpaceItemDecoration(activity.resources.getDimension(R.dimen._7sdp).toInt()))
        }

        fun bind(item: MerchantCategorySearchItem.CategoryItem) {
            binding.tvTitle.text = (item.title)
            binding.rcv.adapter =
                CategoriesAdapter(
                    appImageLoader,
                    item.merchantCategories, { category, pos ->
                    })
            // The divider shows only when more than one section exists; since it is checked at
            // bind time, rows already bound are not refreshed when more sections arrive later.
            if (currentList.size > 1) {
                binding.divider.visibility = View.VISIBLE
            } else {
                binding.divider.visibility = View.GONE
            }
        }
    }

    inner class MerchantListViewHolder(val binding: ItemMerchantCategorySearchRcvBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.rcv.layoutManager = LinearLayoutManager(activity)
        }

        fun bind(item: MerchantCategorySearchItem.MerchantItem) {
            binding.tvTitle.text = (item.title)
            // Merchant sections hide an empty title, whereas category sections always leave the
            // title visible.
            binding.tvTitle.visibility = if (item.title.isNotEmpty()) View.VISIBLE else View.GONE
            // A new inner adapter is built on every bind, and both callbacks forward the tapped
            // merchant to onClickMerchant and ignore the position.
            binding.rcv.adapter =
                MerchantListAdapter(
                    item.merchants,
                    activity,
                    appImageLoader,
                    false, { merchant, pos -> onClickMerchant(merchant)
                    },
                    { merchant, pos -> onClickMerchant(merchant) })
        }
    }


    inner class LoadingViewHolder(val binding: ItemBottomLoadingBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The loading layout needs no data, so binding does nothing.
         */
        fun bind() {
        }
    }

}
