/*
 * Shows ContentItem entries as white, rounded grid tiles with an image and a name, and passes the
 * tapped item to onclick.
 */
package com.lorrorel.user.adapter

import android.graphics.Color
import android.graphics.drawable.PaintDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.R
import com.lorrorel.core.extensions.dpToPx
import com.lorrorel.user.databinding.ItemCategoryGridBinding
import com.lorrorel.user.models.ecommerceHomeResponse.ContentItem
import com.lorrorel.user.utils.Utils

class GridCategoriesAdapter(val appImageLoader: AppImageLoader, private val itemList: ArrayList<ContentItem>,val onclick: (ContentItem) -> Unit) : RecyclerView.Adapter<GridCategoriesAdapter.ViewHolder>() {
    

    /**
     * Width, background and the click listener are set once per holder in init, so bind only fills
     * in the image and text.
     */
    inner class ViewHolder(val binding: ItemCategoryGridBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            // Tile width is half of Utils.screenWidth minus twice the dimension, which is
            // truncated to Int first: a screenWidth of 1080 and a 42.5px dimension give 540 - 84 =
            // 456.
            binding.clCategory.layoutParams.width = Utils.screenWidth / 2 - binding.root.resources.getDimension(R.dimen._16sdp).toInt() * 2
            binding.clCategory.background = PaintDrawable(Color.WHITE).apply { setCornerRadius(8.dpToPx.toFloat()) }
            binding.clCategory.setOnClickListener {
                // The position is read when the tap happens, so a recycled holder reports the item
                // it currently shows; taps at NO_POSITION are ignored.
                if (absoluteAdapterPosition != RecyclerView.NO_POSITION) onclick.invoke(itemList[absoluteAdapterPosition])
            }

        }
        fun bind(item: ContentItem) {
            // Passes the image URL, the section product placeholder drawable and a FitCenter
            // transform to appImageLoader.
            appImageLoader.load(
                binding.ivImage,
                item.image,
                com.lorrorel.user.R.drawable.section_product_placeholder,
                FitCenter()
            )
            binding.tvName.text = item.name
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemCategoryGridBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)

    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = itemList[position]
        holder.bind(item)
    }

    override fun getItemCount(): Int {
        return itemList.size
    }
}
