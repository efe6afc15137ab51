/*
 * Shows promotion Content items as image banners in a RecyclerView, each with its title and start
 * date, and passes a tapped item to the onClick callback. onCreateViewHolder inflates a row
 * binding, and the holder's init sizes the image and attaches the click listener once. bind then
 * fills text and picture for each position, and onClick looks the item up by the holder's current
 * position.
 */
package com.lorrorel.user.dvs.homepage

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.extensions.setMargins
import com.lorrorel.user.databinding.ItemDvsHomePromotionBinding
import com.lorrorel.user.utils.Utils

import java.text.DateFormat
import java.util.Date

class DvsPromotionAdapter(
    private val appImageLoader: AppImageLoader,
    private val image: List<Content>,
    private val onClick: (Content) -> Unit
) :
    RecyclerView.Adapter<DvsPromotionAdapter.DvsHomePromotionViewHolder>() {
    override fun getItemCount(): Int {
        return image.size
    }

    override fun onBindViewHolder(holder: DvsHomePromotionViewHolder, position: Int) {
        holder.bind(image[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DvsHomePromotionViewHolder {
        val binding = ItemDvsHomePromotionBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return DvsHomePromotionViewHolder(binding)
    }

    inner class DvsHomePromotionViewHolder(val binding: ItemDvsHomePromotionBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        /**
         * Runs once per created holder, so the width uses the list size at creation time and is
         * not recomputed on rebind.
         */
        init {
            binding.ivImage.apply {
                val padding =
                    binding.root.context.resources.getDimension(com.lorrorel.core.R.dimen._16sdp)
                        .toInt()
                // A single banner takes the full width; several leave room to peek the next one
                layoutParams.width =
                    if (image.size == 1) (Utils.screenWidth - 2 * padding)
                    else
                        (Utils.screenWidth - 3 * padding)

                // Keeps a fixed 2.88:1 banner ratio: a 1000 px width gives (1000 / 2.88).toInt() =
                // 347 px height.
                layoutParams.height = (layoutParams.width / 2.88).toInt()
                setMargins(0, 0, 0, 0)
            }
            binding.ivImage.setOnClickListener(this)
        }

        fun bind(item: Content) = with(binding) {
            tvDesc.text = item.title
            // A missing startDate shows today's date, in the default locale's date style.
            tvDate.text = DateFormat.getDateInstance().format(item.startDate ?: Date())
            appImageLoader.load(
                ivImage,
                item.metadata?.contactPicture,
                com.lorrorel.core.R.drawable.ic_carousel_default,
                GranularRoundedCorners(24f, 24f, 24f, 24f)
            )
        }

        override fun onClick(v: View?) {
            // The item is read at tap time rather than captured in bind, and clicks are ignored
            // while the holder has no adapter position.
            if (v?.id == com.lorrorel.user.R.id.ivImage && absoluteAdapterPosition != RecyclerView.NO_POSITION) {
                onClick(image[absoluteAdapterPosition])
            }
        }

    }

}
