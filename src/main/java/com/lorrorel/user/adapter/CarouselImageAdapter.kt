package com.lorrorel.user.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.R
import com.lorrorel.core.extensions.setMargins
import com.lorrorel.user.databinding.ItemSectionCarouselBinding
import com.lorrorel.user.models.ecommerceHomeResponse.ContentItem
import com.lorrorel.user.utils.Utils

/**
 * Card widths are worked out from image.size when each holder is created, so later changes to the
 * list size do not resize holders already made.
 */
class CarouselImageAdapter(
    private val appImageLoader: AppImageLoader,
    private val image: ArrayList<ContentItem>,
    private val isFullScreen: Boolean = false,
    private val onClick: (ContentItem) -> Unit
) : RecyclerView.Adapter<CarouselImageAdapter.CarouselImageViewHolder>() {

    override fun getItemCount(): Int = image.size

    override fun onBindViewHolder(holder: CarouselImageViewHolder, position: Int) {
        holder.bind(image[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarouselImageViewHolder {
        return CarouselImageViewHolder(
            ItemSectionCarouselBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    inner class CarouselImageViewHolder(val binding: ItemSectionCarouselBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        init {
            val ivParam = binding.ivPicture.layoutParams

            if (isFullScreen) {
                // Full-screen banners keep a fixed 2.27:1 ratio; e.g. a 1080 px wide screen gives
                // 1080 / 2.27 = 475 px height.
                ivParam.height = (Utils.screenWidth/2.27).toInt()
                ivParam.width = Utils.screenWidth
            } else {
                ivParam.height = Utils.screenHeight / 5
                val margin =
                    binding.root.context.resources.getDimension(R.dimen._16sdp).toInt()
                // A single image is inset by one margin on each side; with several, one more
                // margin is taken off, e.g. 1080 - 2*40 = 1000 against 1080 - 3*40 = 960.
                ivParam.width = if (image.size == 1) {
                    Utils.screenWidth - (margin * 2)
                } else {
                    Utils.screenWidth - (margin * 3)
                }
            }

            binding.ivPicture.setMargins(0, 0, 0, 0)
            binding.ivPicture.setOnClickListener(this)
        }

        fun bind(item: ContentItem) {
            val transformation: BitmapTransformation = if (isFullScreen) {
                CenterCrop()
            } else {
                GranularRoundedCorners(24f, 24f, 24f, 24f)
            }
            appImageLoader.load(
                binding.ivPicture,
                item.image,
                R.drawable.ic_carousel_default,
                transformation
            )
        }

        override fun onClick(v: View?) {
            when (v?.id) {
                // The position is -1 while the holder is not bound to an item, so this check keeps
                // the lookup in bounds.
                com.lorrorel.user.R.id.ivPicture -> if (absoluteAdapterPosition != RecyclerView.NO_POSITION) {
                    onClick(image[absoluteAdapterPosition])
                }
            }
        }
    }
}
