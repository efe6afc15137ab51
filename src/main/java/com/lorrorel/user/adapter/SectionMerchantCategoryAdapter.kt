/*
 * Shows merchant categories from a list supplied by the caller as tiles, each with a rounded image
 * and a name, and passes the tapped category to onclick. The adapter reads the caller's ArrayList
 * directly and never copies it, so when the caller changes that list it must also notify the
 * adapter.
 */
package com.lorrorel.user.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.lorrorel.core.AppImageLoader
import com.lorrorel.user.R
import com.lorrorel.user.databinding.ItemMerchantCategoryBinding
import com.lorrorel.user.models.ecommerceHomeResponse.MerchantCategoriesItem

class SectionMerchantCategoryAdapter(
    private val appImageLoader: AppImageLoader,
    private val itemList: ArrayList<MerchantCategoriesItem>,
    private val onclick: (MerchantCategoriesItem) -> Unit
): RecyclerView.Adapter<SectionMerchantCategoryAdapter.ViewHolder>() {

    override fun getItemCount(): Int = itemList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = itemList[position]
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemMerchantCategoryBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    inner class ViewHolder(val binding: ItemMerchantCategoryBinding) :
        RecyclerView.ViewHolder(binding.root),
        View.OnClickListener {

        fun bind(item: MerchantCategoriesItem) {
            // The radii are top-left, top-right, bottom-right and bottom-left, so every corner
            // except the bottom-left is rounded by 16f.
            appImageLoader.load(
                binding.ivImage,
                item.image,
                R.drawable.section_product_placeholder,
                GranularRoundedCorners(16f, 16f, 16f, 0f)
            )
            binding.tvName.text = item.name
        }

        init {
            binding.clCategory.setOnClickListener(this)
        }

        /**
         * The id check is needed because the holder itself is the listener. The NO_POSITION check
         * skips taps on a row being removed, where itemList[-1] would throw.
         */
        override fun onClick(v: View?) {
            if (v?.id == R.id.clCategory) {
                if (absoluteAdapterPosition != RecyclerView.NO_POSITION) {
                    onclick(itemList[absoluteAdapterPosition])
                }
            }
        }
    }
}
