/*
 * Lists promotions in a RecyclerView, each row showing a title and a rounded picture, and passes a
 * tapped row's promotion to onClick. Rows look up contents by position both when bound and when
 * clicked. Each holder sizes its picture once, when it is created.
 */
package com.lorrorel.courier.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.extensions.dpToPx
import com.lorrorel.core.models.HomePageUseCase
import com.lorrorel.core.utils.Utils
import com.lorrorel.courier.R
import com.lorrorel.courier.databinding.ItemCourierPromotionBinding

class CourierPromotionAdapter(
    private val appImageLoader: AppImageLoader,
    private val contents: ArrayList<HomePageUseCase>,
    private val onClick: (HomePageUseCase) -> Unit,
) : RecyclerView.Adapter<CourierPromotionAdapter.CarouselImageViewHolder>() {

    override fun getItemCount(): Int = contents.size

    override fun onBindViewHolder(holder: CarouselImageViewHolder, position: Int) {
        holder.bind(contents[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarouselImageViewHolder =
        CarouselImageViewHolder(
            ItemCourierPromotionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

    /**
     * The holder is inner so its click handler can reach the adapter's contents and onClick.
     */
    inner class CarouselImageViewHolder(val binding: ItemCourierPromotionBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        init {
            // This is set once per holder because it depends only on screen width. It uses the
            // same formula as the details dialog, so row and dialog pictures have the same height.
            binding.ivPicture.layoutParams.height =
                ((Utils.screenWidth - 32.dpToPx) / 1.27).toInt()

            binding.cvMain.setOnClickListener(this)
        }

        fun bind(item: HomePageUseCase) {
            binding.apply {
                tvTitle.text = item.title

                appImageLoader.load(
                    binding.ivPicture,
                    item.icon,
                    R.drawable.ic_default_courier_home_page_promotion,
                    GranularRoundedCorners(16f, 16f, 16f, 16f),
                )
            }
        }

        override fun onClick(v: View?) {
            // NO_POSITION means the row is being removed or is not yet laid out. Indexing contents
            // with its value of -1 would throw.
            if (v?.id == R.id.cvMain && absoluteAdapterPosition != RecyclerView.NO_POSITION) {
                onClick.invoke(contents[absoluteAdapterPosition])
            }
        }
    }
}
