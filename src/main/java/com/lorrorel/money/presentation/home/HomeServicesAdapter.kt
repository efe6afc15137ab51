/*
 * Shows a list of service cards, each with an icon fetched through AppImageLoader and the service
 * name, and reports the tapped Service through onClick. updateList compares the new items against
 * the current list, first by id and then by name and icon, replaces the backing list and sends
 * only the differences to the RecyclerView. Each view holder sizes its icon from a quarter of
 * Utils.screenWidth when it is created, not on every bind.
 */
package com.lorrorel.money.presentation.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.R
import com.lorrorel.core.extensions.setMarginsExt
import com.lorrorel.core.utils.Utils
import com.lorrorel.money.databinding.GmoneyItemHomeBinding
import kotlin.math.roundToInt

internal class HomeServicesAdapter(
    val appImageLoader: AppImageLoader,
    val onClick: (service: Service) -> Unit
) : RecyclerView.Adapter<HomeServicesAdapter.HomeCardViewHolder>() {

    private val services = ArrayList<Service>()

    override fun getItemCount(): Int = services.size

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): HomeCardViewHolder {
        return HomeCardViewHolder(
            GmoneyItemHomeBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    fun updateList(newItems: List<Service>) {
        // The callback is built while services still holds the old items and keeps a reference to
        // that list; clearing first would make every new item look inserted.
        val diffCallback = DiffCallback(newItems, services)
        val diffResult = DiffUtil.calculateDiff(diffCallback)
        services.clear()
        services.addAll(newItems)
        // Updates are sent only after services holds the new items, so any rebinds they trigger
        // read the new data.
        diffResult.dispatchUpdatesTo(this)
    }

    override fun onBindViewHolder(holder: HomeCardViewHolder, position: Int) {
        holder.bindView(position)
    }

    internal class DiffCallback(private val newList: List<Service>, private val oldList: ArrayList<Service>) : DiffUtil.Callback() {

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            oldList[oldItemPosition].id == newList[newItemPosition].id

        override fun getOldListSize() = oldList.size

        override fun getNewListSize() = newList.size

        /**
         * Only name and icon are compared, so a change to another field such as availableOffline
         * does not mark the row as changed.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition].name == newList[newItemPosition].name &&
                    oldList[oldItemPosition].icon == newList[newItemPosition].icon
        }
    }

    inner class HomeCardViewHolder(
        val binding: GmoneyItemHomeBinding
    ) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        init {
            binding.cvHome.setOnClickListener(this)
            // Example: with a screen width of 1080 and the dimension at 20, w = 270 - 40 = 230,
            // and the margin below is round(29.9) = 30 on each side.
            val w = (Utils.screenWidth / 4) - (binding.ivHome.context.resources.getDimension(R.dimen._10sdp).toInt() * 2)
            val marginsLayoutParams = binding.ivHome.layoutParams
            marginsLayoutParams.width = w
            marginsLayoutParams.height = w
            val margin: Int = (0.13 * w).roundToInt()
            binding.ivHome.setMarginsExt(margin, margin, margin, margin)
        }

        fun bindView(position: Int) {
            val service = services[position]

            // Offline-capable services get the offline scan drawable as the loader's placeholder,
            // and all other services get the default drawable.
            val placeholder = if (service.availableOffline) com.lorrorel.money.R.drawable.gmoney_ic_offline_scan
            else R.drawable.ic_lorrorel_default
            appImageLoader.load(
                imageView = binding.ivHome,
                imageUri = service.icon,
                placeHolder = placeholder,
                transformations = CenterInside()
            )

            binding.tvHome.text = service.name

        }

        override fun onClick(v: View?) {
            when (v?.id) {
                com.lorrorel.money.R.id.cvHome -> {
                    // A holder that is being removed or laid out reports NO_POSITION, so the check
                    // stops the lookup from using index -1.
                    if (absoluteAdapterPosition != RecyclerView.NO_POSITION) {
                        onClick(services[absoluteAdapterPosition])
                    }
                }
            }
        }
    }
}
