package com.lorrorel.user.adapter

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.R
import com.lorrorel.core.extensions.setMarginsExt
import com.lorrorel.user.databinding.ItemHomeBinding
import com.lorrorel.user.models.HomeCardsItem
import com.lorrorel.user.utils.Utils
import kotlin.math.roundToInt

class HomeCardsAdapter(
    private val appImageLoader: AppImageLoader,
    private val onClick: (HomeCardsItem) -> Unit
) :
    RecyclerView.Adapter<HomeCardsAdapter.HomeCardViewHolder>() {

    private val services = ArrayList<HomeCardsItem>()
    override fun getItemCount(): Int {
        return services.size
    }

    // Marks the card whose link carries the given "typeid" query parameter as notified.
    @Synchronized
    fun notifyHomeCardForTrip(
        typeId: String?,
    ) {
        // Only the first matching card is marked. Null links and non-hierarchical URIs never
        // match, because getQueryParameter throws on a non-hierarchical Uri. A null typeId matches
        // a hierarchical link that has no typeid parameter.
        synchronized(services) {
            services.find {
                it.link?.trim()?.let {uri ->
                    Uri.parse(uri).let {linkUri ->
                        if(linkUri.isHierarchical){
                            linkUri.getQueryParameter("typeid") == typeId
                        } else{
                            false
                        }
                    }
                } ?: false
            }?.apply {
                // The count is set, not added to, so repeated calls leave it at 1.
                this.notificationCount = 1
                this.hasNotification = true
                services.indexOf(this).apply {
                    if (this != -1) {
                        notifyItemChanged(this)
                    }
                }
            }

        }
    }

    /**
     * Clears only the first card that has a notification.
     */
    fun removeTripNotification() {
        services.find {
            it.hasNotification
        }?.apply {
            this.hasNotification = false
            this.notificationCount = 0
            services.indexOf(this).apply {
                if (this != -1) {
                    notifyItemChanged(this)
                }
            }
        }
    }

    fun updateList(newItems: List<HomeCardsItem>) {
        // The diff must be computed before services is cleared, because the callback holds this
        // same list as its old list. Updates are dispatched only after the new items are in place,
        // so rebinding reads the new data.
        val diffCallback = DiffCallback(newItems, services)
        val diffResult = DiffUtil.calculateDiff(diffCallback)
        services.clear()
        services.addAll(newItems)
        diffResult.dispatchUpdatesTo(this)
    }

    override fun onBindViewHolder(holder: HomeCardViewHolder, position: Int) {
        holder.bindView(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeCardViewHolder {
        return HomeCardViewHolder(
            ItemHomeBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    inner class HomeCardViewHolder(val binding: ItemHomeBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        init {
            binding.cvHome.setOnClickListener(this)
            // Multiplication binds first, so this is a quarter of the screen width minus two
            // _10sdp; e.g. 1080/4 - 27*2 = 216. The icon is then inset by 13% on every side:
            // round(216 * 0.13) = 28.
            val screenWidth =
                (Utils.screenWidth / 4) - binding.ivHome.context.resources.getDimension(R.dimen._10sdp)
                    .toInt() * 2
            val margin = (screenWidth * .13).roundToInt()
            binding.ivHomeBg.layoutParams.apply {
                width = screenWidth
                height = screenWidth
            }
            binding.ivHome.setMarginsExt(margin, margin, margin, margin)
        }

        fun bindView(position: Int) {
            services[position].also {
                appImageLoader.load(
                    binding.ivHome,
                    it.icon,
                    R.drawable.ic_lorrorel_default,
                    CenterInside()
                )
                if (it.hasNotification) {
                    binding.ivUnread.visibility = View.VISIBLE
                    binding.tvCount.visibility = View.VISIBLE
                    binding.tvCount.text = it.notificationCount.toString()
                } else {
                    binding.ivUnread.visibility = View.GONE
                    binding.tvCount.visibility = View.GONE
                }

                binding.tvHome.text = it.name
            }
        }

        override fun onClick(v: View?) {
            when (v?.id) {
                com.lorrorel.user.R.id.cvHome -> {
                    if (absoluteAdapterPosition != -1) {
                        onClick(services[absoluteAdapterPosition])
                    }
                }
            }
        }

    }

    class DiffCallback(private val newList: List<HomeCardsItem>, private val oldList: List<HomeCardsItem>):
        DiffUtil.Callback() {
        override fun getOldListSize(): Int {
            return oldList.size
        }

        override fun getNewListSize(): Int {
            return newList.size
        }

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return oldList[oldItemPosition].id == newList[newItemPosition].id
        }

        /**
         * Only name and icon count as content. A change to the notification flags alone does not
         * mark an item as changed through updateList.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val old = oldList[oldItemPosition]
            val new = newList[newItemPosition]
            return old.name == new.name && old.icon == new.icon
        }
    }
}
