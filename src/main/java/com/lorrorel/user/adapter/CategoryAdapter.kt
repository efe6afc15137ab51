/*
 * Lists Products as category rows with an icon, a name and a description, and hides the divider on
 * the last row. Tapping a row passes its item to onclick. cornerRadius is converted from 8 dp once
 * per adapter and applied to all four corners of every icon.
 */
package com.lorrorel.user.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.extensions.getDpToPx
import com.lorrorel.user.R
import com.lorrorel.user.databinding.ItemCategoryBinding
import com.lorrorel.user.models.ProductListResponse.Products

class CategoryAdapter(
    private val appImageLoader: AppImageLoader,
    private val itemList: List<Products>,
    val onclick: (selectedData: Products) -> Unit
) : RecyclerView.Adapter<CategoryAdapter.ViewHolder>() {

    /**
     * Converted once when the adapter is created instead of on every bind.
     */
    private val cornerRadius = 8.getDpToPx()

    override fun getItemCount(): Int = itemList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The position is passed on so bind can tell whether this row is the last one.
        holder.bind(itemList[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(val binding: ItemCategoryBinding) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        init {
            binding.llCategory.setOnClickListener(this)
        }

        fun bind(items: Products, position: Int) {
            appImageLoader.load(
                binding.ivCategory,
                items.icon,
                R.drawable.section_product_placeholder,
                GranularRoundedCorners(cornerRadius, cornerRadius, cornerRadius, cornerRadius)
            )
            binding.tvCategory.text = items.name
            binding.tvCategoryDesc.text = items.description

            // With 4 items lastIndex is 3, so only row 3 drops its divider. GONE removes the
            // divider's space as well.
            binding.divider.visibility = if (position == itemList.lastIndex) View.GONE else View.VISIBLE
        }

        override fun onClick(v: View?) {
            when (v?.id) {
                R.id.llCategory -> {
                    // -1 means the holder currently has no position, so the tap is ignored instead
                    // of reading itemList[-1].
                    if (absoluteAdapterPosition == -1) return
                    onclick.invoke(itemList[absoluteAdapterPosition])
                }
            }
        }
    }
}
