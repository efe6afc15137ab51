/*
 * Shows categories as tiles, each with a fit-centred image and a trimmed name, and reports a
 * tapped tile to onclick. The adapter owns its list and changes it only through updateList. That
 * method compares the new items with the current ones and sends only the row changes it finds, not
 * a full refresh. DiffCallback matches rows by id and counts a row as changed when its name or
 * image differs.
 */
package com.lorrorel.user.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.lorrorel.core.AppImageLoader
import com.lorrorel.user.R
import com.lorrorel.user.databinding.ItemSectionCategoryBinding
import com.lorrorel.user.models.ecommerceHomeResponse.MerchantCategoriesItem

class SectionCategoryAdapter(
    private val appImageLoader: AppImageLoader,
    private val onclick: (MerchantCategoriesItem) -> Unit
) : RecyclerView.Adapter<SectionCategoryAdapter.ViewHolder>() {

    /**
     * Starts empty, so nothing is shown until updateList is first called.
     */
    private val itemList: ArrayList<MerchantCategoriesItem> = ArrayList()

    override fun getItemCount(): Int = itemList.size

    fun updateList(newItems: List<MerchantCategoriesItem>) {
        // The diff must be computed before itemList is cleared, because DiffCallback reads this
        // same ArrayList as its old list. Clearing it first would make every row look new. For
        // example, old [id 1 "Shoes"] and new [id 1 "Boots"] match by id but differ in name, so
        // row 0 gets a change notification and is rebound.
        val diffUtil = DiffCallback(newItems, itemList)
        // This runs on the calling thread and finishes before the list is replaced.
        val diffResult = DiffUtil.calculateDiff(diffUtil)
        itemList.clear()
        itemList.addAll(newItems)
        diffResult.dispatchUpdatesTo(this)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = itemList[position]
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemSectionCategoryBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    inner class ViewHolder(val binding: ItemSectionCategoryBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: MerchantCategoriesItem) {
            appImageLoader.load(
                binding.ivImage,
                item.image,
                R.drawable.section_product_placeholder,
                FitCenter()
            )
            // Trims surrounding whitespace, and a null name stays null.
            binding.tvName.text = item.name?.trim()
        }

        init {
            binding.clCategory.setOnClickListener {
                if (absoluteAdapterPosition != RecyclerView.NO_POSITION) {
                    // The NO_POSITION check skips taps on a row that is being removed, where
                    // indexing itemList with -1 would throw.
                    onclick(itemList[absoluteAdapterPosition])
                }
            }
        }
    }

    class DiffCallback(
        private val newList: List<MerchantCategoriesItem>,
        private val oldList: ArrayList<MerchantCategoriesItem>
    ) : DiffUtil.Callback() {

        override fun getOldListSize() = oldList.size

        override fun getNewListSize() = newList.size

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            oldList[oldItemPosition].id == newList[newItemPosition].id

        /**
         * Only name and image are compared, so if an item keeps its id and only another field
         * changes, no update is sent and the row is not rebound.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            oldList[oldItemPosition].name == newList[newItemPosition].name &&
                oldList[oldItemPosition].image == newList[newItemPosition].image
    }
}
