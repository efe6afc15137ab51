/*
 * Shows a horizontal row of Content images, each loaded through AppImageLoader with rounded
 * corners and a default drawable, and passes a tapped item to onClick. Each holder's image size is
 * set once at creation from the screen width and image.size at that moment, so later changes to
 * the list size do not resize existing holders.
 */
package com.lorrorel.money.presentation.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.R
import com.lorrorel.core.extensions.getDpToPx
import com.lorrorel.core.extensions.setMargins
import com.lorrorel.core.utils.Utils
import com.lorrorel.money.databinding.GmoneyItemSectionCarouselBinding

class CarouselImageAdapter(private val appImageLoader: AppImageLoader,
                           private val image: ArrayList<Content>,
                           private val onClick: (image: Content) -> Unit
) : RecyclerView.Adapter<CarouselImageAdapter.CarouselImageViewHolder>() {

    override fun getItemCount(): Int = image.size

    override fun onBindViewHolder(holder: CarouselImageViewHolder, position: Int) {
        holder.bind(image[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarouselImageViewHolder {
        val binding =
            GmoneyItemSectionCarouselBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CarouselImageViewHolder(binding)
    }

    inner class CarouselImageViewHolder(val binding: GmoneyItemSectionCarouselBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        init {
            val params = binding.ivPicture.layoutParams

            // A single item takes the full width minus the side margins; otherwise the next item peeks in
            if(image.size == 1) {
                // Example: screenWidth 1080 and getDpToPx(16) returning 48 give a width of 1080 -
                // 96 = 984 and a height of (984 * 0.433).toInt() = 426.
                params.width = Utils.screenWidth - getDpToPx(16) * 2
                params.height = (params.width * 0.433).toInt()
            } else {
                // Same example with three margins: 1080 - 144 = 936 wide and (936 * 0.433).toInt()
                // = 405 high.
                params.width = Utils.screenWidth - getDpToPx(16) * 3
                params.height = (params.width * 0.433).toInt()
            }
            binding.ivPicture.setMargins(0,0,0,0)

            binding.ivPicture.setOnClickListener(this)
        }

        fun bind(item: Content) {
            // GranularRoundedCorners takes radii as topLeft, topRight, bottomRight, bottomLeft in
            // pixels; all four are equal here, so the argument order does not change the result.
            val topRight = 24.0f
            val topLeft = 24.0f
            val bottomRight = 24.0f
            val bottomLeft = 24.0f
            val cornersRoundedType = GranularRoundedCorners(
                topLeft,
                topRight,
                bottomRight,
                bottomLeft
            )

            // With a single item and no image the load is skipped, so the view keeps its previous
            // content; with several items a null image is still passed to the loader along with
            // the default drawable.
            if (item.image == null && image.size == 1) return
            appImageLoader.load(
                binding.ivPicture,
                item.image,
                R.drawable.ic_carousel_default,
                cornersRoundedType
            )
        }

        override fun onClick(v: View?) {
            when (v?.id) {
                // The full money R path is needed because the imported R refers to the core
                // module's resources.
                com.lorrorel.money.R.id.ivPicture -> {
                    if (absoluteAdapterPosition != RecyclerView.NO_POSITION) {
                        onClick(image[absoluteAdapterPosition])
                    }
                }
            }
        }
    }
}
