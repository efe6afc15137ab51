/*
 * Shows merchant entries as image-only tiles in a RecyclerView and sends clicks back through
 * onclick. Each holder sets its tile width and image size once, in init, from how many items
 * itemList holds at that moment. Binding only loads the image and sets a white rounded background.
 * A click looks up the item at the holder's current adapter position in the same itemList.
 */
package com.lorrorel.user.adapter

import android.graphics.Color
import android.graphics.drawable.PaintDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.R
import com.lorrorel.core.extensions.dpToPx
import com.lorrorel.user.databinding.ItemCategoryGridBinding
import com.lorrorel.user.models.ecommerceHomeResponse.ContentItem
import com.lorrorel.user.utils.Utils

class GridMerchantsAdapter(
    private val appImageLoader: AppImageLoader,
    private val itemList: ArrayList<ContentItem>,
    private val onclick: (ContentItem) -> Unit
) : RecyclerView.Adapter<GridMerchantsAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(itemList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemCategoryGridBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(val binding: ItemCategoryGridBinding) : RecyclerView.ViewHolder(binding.root),
        View.OnClickListener {

        init {
            with(binding) {
                clCategory.setOnClickListener(this@ViewHolder)
                // Lists of one or two items get wider tiles and a larger image, 2 × 36sdp square.
                // For example, with screenWidth 1080 and 16sdp = 40px, one item gets 1080 − 80 =
                // 1000px, two items get 540 − 60 = 480px each, and three or more get 540 − 80 =
                // 460px. The size is taken when the holder is created, not on bind, so a recycled
                // holder keeps that width if the list size changes later.
                if (itemList.size < 3) {
                    clCategory.layoutParams.width =
                        if (itemList.size == 1) (Utils.screenWidth) - (root.resources.getDimension(R.dimen._16sdp)
                            .toInt() * 2)
                        else (Utils.screenWidth) / 2 - ((root.resources.getDimension(R.dimen._16sdp) * 1.5).toInt())
                    binding.ivImage.layoutParams.height = root.resources.getDimension(R.dimen._36sdp).toInt() * 2
                    binding.ivImage.layoutParams.width = root.resources.getDimension(R.dimen._36sdp).toInt() * 2
                } else {
                    clCategory.layoutParams.width =
                        Utils.screenWidth / 2 - root.resources.getDimension(R.dimen._16sdp).toInt() * 2
                }
            }
        }

        fun bind(item: ContentItem) {
            with(binding) {
                // The name label is hidden on every bind, so each tile shows only the image.
                tvName.visibility = View.GONE

                // CenterInside scales the image to fit inside ivImage without cropping it.
                // ic_merchant_default is passed to appImageLoader as the fallback drawable.
                appImageLoader.load(
                    ivImage,
                    item.image,
                    R.drawable.ic_merchant_default,
                    CenterInside()
                )

                // A new PaintDrawable is built on each bind, so holders share no background state.
                // The 8dp radius is converted to pixels first.
                clCategory.background = PaintDrawable(Color.WHITE).apply {
                    setCornerRadius(8.dpToPx.toFloat())
                }
            }
        }

        /**
         * Only the clCategory view is registered with this listener in init, so any other id does
         * nothing.
         */
        override fun onClick(v: View?) {
            when (v?.id) {
                com.lorrorel.user.R.id.clCategory -> {
                    // A holder reports NO_POSITION while it is being removed or before layout.
                    // The check stops itemList from being indexed with it.
                    if (absoluteAdapterPosition != RecyclerView.NO_POSITION) onclick.invoke(itemList[absoluteAdapterPosition])
                }
            }
        }
    }
}
