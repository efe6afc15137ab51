/*
 * Shows a grid of service tiles in a RecyclerView, each with an icon, a name, a background colour
 * set by the service type and an optional badge. updateList replaces the whole list through a
 * DiffUtil diff, and notifyServiceForTrip and removeTripNotification change badge fields on the
 * held Service objects and then refresh only the affected row. Each view holder works out its tile
 * size once, from the screen width, when it is created. Clicks are mapped back to the Service at
 * the holder's current position and passed to the onClick callback.
 */
package com.lorrorel.user.adapter

import android.graphics.Color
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
import com.lorrorel.core.models.ServiceType
import com.lorrorel.user.databinding.ItemHomeBinding
import com.lorrorel.user.models.Service
import com.lorrorel.user.utils.Utils
import kotlin.math.roundToInt

class ServicesAdapter(private val appImageLoader: AppImageLoader, private val onClick: (Service) -> Unit) :
    RecyclerView.Adapter<ServicesAdapter.ServiceViewHolder>() {

    /**
     * Backing list that every adapter method reads; updateList replaces its contents, and the
     * notification methods change its elements in place.
     */
    private val services = arrayListOf<Service>()

    override fun getItemCount(): Int {
        return services.size
    }

    // Flags the service whose link carries the given "typeid" query parameter
    @Synchronized
    fun notifyServiceForTrip(typeId: String?) {
        // Holds the list's monitor as well as the adapter's own monitor from @Synchronized while
        // searching and changing the matched item.
        synchronized(services) {
            // find returns the first match only, and a null typeId matches the first hierarchical
            // link that has no typeid parameter, because getQueryParameter returns null then.
            val service = services.find {
                val link = it.link
                if (link == null) false else {
                    val linkUri = Uri.parse(link.trim())
                    // The isHierarchical check comes first because getQueryParameter throws
                    // UnsupportedOperationException on opaque URIs such as mailto: links.
                    linkUri.isHierarchical && linkUri.getQueryParameter("typeid") == typeId
                }
            }
            service?.notificationCount = 1
            service?.hasNotification = true

            // When nothing matched, service is null and indexOf returns -1, so no row is
            // refreshed.
            val index = services.indexOf(service)
            if (index != -1) notifyItemChanged(index)
        }
    }

    fun removeTripNotification() {
        // Only the first flagged service is cleared; any others keep their badge.
        val service = services.find { it.hasNotification }
        service?.hasNotification = false
        service?.notificationCount = 0
        val index = services.indexOf(service)
        if (index != -1) notifyItemChanged(index)
    }

    fun updateList(newItems: List<Service>) {
        // The diff must be calculated before the list is cleared, because DiffCallback holds this
        // same list as its old list and would otherwise see it empty.
        val difResult = DiffUtil.calculateDiff(DiffCallback(newItems, services))
        services.clear()
        services.addAll(newItems)
        difResult.dispatchUpdatesTo(this)
    }

    override fun onBindViewHolder(holder: ServiceViewHolder, position: Int) {
        holder.bindView(services[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServiceViewHolder {
        val viewBinding = ItemHomeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ServiceViewHolder(viewBinding)
    }

    private class DiffCallback(private val newList: List<Service>, private val oldList: ArrayList<Service>) :
        DiffUtil.Callback() {
        override fun getOldListSize(): Int {
            return oldList.size
        }

        override fun getNewListSize(): Int {
            return newList.size
        }

        override fun areItemsTheSame(oldPosition: Int, newPosition: Int): Boolean {
            return oldList[oldPosition].id == newList[newPosition].id
        }

        override fun areContentsTheSame(oldPosition: Int, newPosition: Int): Boolean {
            // Every field that bindView shows counts as content, so updateList rebinds an item when
            // any of them changes.
            return oldList[oldPosition].name == newList[newPosition].name
                    && oldList[oldPosition].icon == newList[newPosition].icon
                    && oldList[oldPosition].type == newList[newPosition].type
                    && oldList[oldPosition].hasNotification == newList[newPosition].hasNotification
                    && oldList[oldPosition].notificationCount == newList[newPosition].notificationCount
        }
    }

    inner class ServiceViewHolder(val binding: ItemHomeBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        /**
         * Tile sizing runs once per holder and not on every bind, so all tiles share one square
         * size.
         */
        init {
            binding.cvHome.setOnClickListener(this)
            // A quarter of the screen width minus two _10sdp gaps; for example, a 1080px screen
            // with _10sdp at 30px gives 270 - 60 = 210px.
            val width = (Utils.screenWidth / 4) - (2 * binding.ivHome.context.resources.getDimension(R.dimen._10sdp
            ).toInt())
            // The icon inset is 13% of the tile, so 210px gives round(27.3) = 27px on every side.
            val margin = (width * 0.13).roundToInt()
            val params = binding.ivHomeBg.layoutParams
            params.width = width
            params.height = width
            binding.ivHome.setMarginsExt(margin, margin, margin, margin)
        }

        fun bindView(service: Service) {
            appImageLoader.load(binding.ivHome, service.icon, R.drawable.ic_lorrorel_default, CenterInside())
            binding.badge.visibility = if (service.hasNotification) View.VISIBLE else View.GONE
            // A null notificationCount leaves the badge text null.
            binding.badge.text = service.notificationCount?.toString()

            val bgDrawable = if (service.type == ServiceType.VIEW_ALL) "#E8F4EB" else "#F3F5F4"
            binding.ivHomeBg.setBackgroundColor(Color.parseColor(bgDrawable))
            binding.tvHome.text = service.name
        }

        override fun onClick(v: View?) = when (v?.id) {
            // The position is NO_POSITION while the item is being removed or the layout is
            // pending, and the tap is then ignored.
            com.lorrorel.user.R.id.cvHome -> if (absoluteAdapterPosition != RecyclerView.NO_POSITION) {
                onClick(services[absoluteAdapterPosition])
            } else Unit
            else -> Unit
        }
    }
}
