/*
 * Shows merchant categories in a list, each with a name, a rounded image loaded through
 * appImageLoader and a dark rounded backdrop. Tapping a row passes its item to onclick. Each
 * holder fixes its image height once, at creation, to one sixth of the screen width, so every
 * row's image has the same height.
 */
package com.lorrorel.user.adapter

import android.graphics.Color
import android.graphics.drawable.PaintDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.lorrorel.core.AppImageLoader
import com.lorrorel.user.R
import com.lorrorel.user.databinding.ItemCategoryImageBinding
import com.lorrorel.user.models.ecommerceHomeResponse.MerchantCategoriesItem
import com.lorrorel.user.utils.Utils

import java.util.ArrayList

/**
 * itemList is indexed both on bind and on click, so onclick receives the item at the holder's
 * current position.
 */
class CategoriesAdapter(
    private val appImageLoader: AppImageLoader,
    private val itemList: ArrayList<MerchantCategoriesItem> ,
    val onclick: (selectedData: MerchantCategoriesItem) -> Unit
) : RecyclerView.Adapter<CategoriesAdapter.ViewHolder>() {

    override fun getItemCount(): Int = itemList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(itemList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemCategoryImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(val binding: ItemCategoryImageBinding) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        init {
            binding.llCategory.setOnClickListener(this)
            val w = Utils.getScreenWidth()
            // Integer division, so a 1080 px wide screen gives an image 180 px high.
            binding.ivPicture.layoutParams.height = w / 6
        }

        fun bind(items: MerchantCategoriesItem) {
            binding.tvCategory.text = items.name
            appImageLoader.load(binding.ivPicture, items.image, R.drawable.section_product_placeholder, GranularRoundedCorners(24f, 24f, 24f, 24f))
            // A new drawable is created on each bind. Its 24 radius matches the 24 corner radius
            // used for the image.
            binding.tvBgTrans.background = PaintDrawable(Color.parseColor("#1A1A1A")).apply {
                setCornerRadius(24f)
            }
        }

        override fun onClick(v: View?) {
            when (v?.id) {
                R.id.llCategory -> {
                    // -1 means the holder has no adapter position, for example while it is being
                    // removed. Returning early avoids indexing itemList with -1.
                    if (absoluteAdapterPosition == -1) return
                    onclick.invoke(itemList[absoluteAdapterPosition])
                }
            }
        }
    }
}
