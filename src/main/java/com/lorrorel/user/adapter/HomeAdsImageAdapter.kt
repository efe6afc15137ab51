/*
 * Shows home ad images as fixed-ratio cards and passes the tapped item to onClick. The list passed
 * in is changed in place: addMoreItems replaces its whole content and lets DiffUtil send the exact
 * changes to the view. Each holder sizes its image once when it is created, and bind only loads
 * the picture.
 */
package com.lorrorel.user.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.lorrorel.core.AppImageLoader
import com.lorrorel.notification.home.NotificationsItem
import com.lorrorel.user.R
import com.lorrorel.user.databinding.ItemSectionCarouselBinding
import com.lorrorel.user.utils.Utils

class HomeAdsImageAdapter constructor(
    private val appImageLoader: AppImageLoader,
    private val notificationsItems: ArrayList<NotificationsItem>,
    private val onClick: (data: NotificationsItem) -> Unit
) : RecyclerView.Adapter<HomeAdsImageAdapter.HomeAdsImageViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeAdsImageViewHolder {
        val binding = ItemSectionCarouselBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return HomeAdsImageViewHolder(binding)
    }

    override fun onBindViewHolder(holder: HomeAdsImageViewHolder, position: Int) {
        holder.bind(position)
    }


    override fun getItemCount(): Int {
        return notificationsItems.size
    }

    fun addMoreItems(newItems: List<NotificationsItem>) {
        // The diff must be computed before clear because DiffCallback keeps a reference to
        // notificationsItems itself. After clearing, the old side would read as empty.
        val diffResult = DiffUtil.calculateDiff(
            DiffCallback(notificationsItems, newItems)
        )
        notificationsItems.clear()
        notificationsItems.addAll(newItems)
        diffResult.dispatchUpdatesTo(this)
    }


    inner class HomeAdsImageViewHolder(val binding: ItemSectionCarouselBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        init {
            val marginHorizontal = binding.root.resources.getDimension(R.dimen.activity_horizontal_margin).toInt()
            // Width is the screen width less both side margins, and height keeps a 1.77 ratio.
            // With a screen width of 1080 and margins of 16, the width is 1048 and the height is
            // 592.
            val newWidth = Utils.getScreenWidth() - (marginHorizontal * 2)
            binding.ivPicture.apply {
                val layoutParams = binding.ivPicture.layoutParams
                layoutParams.width = newWidth
                layoutParams.height = (newWidth / 1.77).toInt()
                setOnClickListener(this@HomeAdsImageViewHolder)
            }
        }

        fun bind(position: Int) {
            val element = notificationsItems[position]
            // Passes the default ad drawable and a 24-radius rounding on all four corners to the
            // loader.
            appImageLoader.load(
                binding.ivPicture,
                element.image,
                R.drawable.ic_default_home_ads,
                GranularRoundedCorners(24f, 24f, 24f, 24f)
            )
        }

        override fun onClick(v: View?) {
            when (v?.id) {
                R.id.ivPicture -> {
                    // -1 means the holder has no adapter position, such as while it is being
                    // removed, so the tap is ignored.
                    if (absoluteAdapterPosition != -1) {
                        onClick(notificationsItems[absoluteAdapterPosition])
                    }
                }
            }
        }

    }

    class DiffCallback(private val oldList: List<NotificationsItem>, private val newList: List<NotificationsItem>) : DiffUtil.Callback() {
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Rows match by id alone; areContentsTheSame then decides whether a matched row needs
            // rebinding.
            return oldList[oldItemPosition].id == newList[newItemPosition].id
        }

        override fun getOldListSize(): Int = oldList.size

        override fun getNewListSize(): Int = newList.size

        /**
         * Compares ids and images, so an item keeping its id but changing its image is rebound.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition].id == newList[newItemPosition].id &&
                oldList[oldItemPosition].image == newList[newItemPosition].image
        }
    }
}
