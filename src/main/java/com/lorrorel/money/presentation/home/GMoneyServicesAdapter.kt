/*
 * Shows the money services as a grid of cards, one per Service. updateList replaces the backing
 * list and tells RecyclerView which rows changed, using DiffCallback. Each ServiceViewHolder sizes
 * its icon once, when it is created, from the screen width. bind loads the icon with a placeholder
 * that depends on availableOffline. A card tap passes the Service at that row to the onClick
 * lambda.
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

class GMoneyServicesAdapter(
    private val appImageLoader: AppImageLoader,
    private val onClick: (Service) -> Unit
) : RecyclerView.Adapter<GMoneyServicesAdapter.ServiceViewHolder>() {

    /**
     * This list is owned by the adapter and changed only in updateList, so it always matches what
     * was last dispatched to RecyclerView.
     */
    private val services = ArrayList<Service>()

    override fun getItemCount(): Int = services.size

    fun updateList(newItems: List<Service>) {
        // The diff must be worked out before clear(), because DiffCallback holds this same
        // ArrayList as its old list, and calculateDiff reads it right away.
        val diffUtil = DiffCallback(newItems, services)
        val diffResults = DiffUtil.calculateDiff(diffUtil)

        // The list is swapped in place before dispatchUpdatesTo, so the rebinds that dispatch
        // triggers read the new items.
        services.clear()
        services.addAll(newItems)
        diffResults.dispatchUpdatesTo(this)
    }

    override fun onBindViewHolder(holder: ServiceViewHolder, position: Int) {
        holder.bind(services[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ServiceViewHolder(
            GmoneyItemHomeBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    class DiffCallback(
        private val newList: List<Service>,
        private val oldList: ArrayList<Service>
    ) : DiffUtil.Callback() {

        override fun getOldListSize() = oldList.size

        override fun getNewListSize() = newList.size

        // Rows with the same id count as the same item, so they are updated in place rather than
        // removed and inserted.
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            oldList[oldItemPosition].id == newList[newItemPosition].id

        // Name, icon and availableOffline are compared, as these are the fields the row shows.
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            oldList[oldItemPosition].name == newList[newItemPosition].name
                    && oldList[oldItemPosition].icon == newList[newItemPosition].icon
                    && oldList[oldItemPosition].availableOffline == newList[newItemPosition].availableOffline
    }

    inner class ServiceViewHolder(val binding: GmoneyItemHomeBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        init {
            binding.cvHome.setOnClickListener(this)

            // Gives each of four columns a quarter of the screen width, minus twice the inset. For
            // example, a 1080 px screen with _10sdp at 30 px gives 270 - 60 = 210 px. The
            // multiplication binds before the subtraction.
            val primaryDiameter =
                Utils.screenWidth / 4 - binding.ivHome.context.resources
                    .getDimension(R.dimen._10sdp)
                    .toInt() * 2

            // The margin is 13 percent of the diameter, for example round(210 * 0.13) = 27 px on
            // each side.
            val secondaryDiameter = (primaryDiameter * 0.13).roundToInt()

            binding.ivHome.layoutParams.apply {
                width = primaryDiameter
                height = primaryDiameter
            }

            binding.ivHome.setMarginsExt(
                secondaryDiameter,
                secondaryDiameter,
                secondaryDiameter,
                secondaryDiameter
            )
        }

        fun bind(service: Service) {
            appImageLoader.load(
                imageView = binding.ivHome,
                imageUri = service.icon,
                placeHolder = if (service.availableOffline) {
                    com.lorrorel.money.R.drawable.gmoney_ic_offline_scan
                } else {
                    R.drawable.ic_lorrorel_default
                },
                transformations = CenterInside()
            )

            binding.tvHome.text = service.name
        }

        override fun onClick(v: View?) {
            // Only taps on cvHome are handled, and any other view id is ignored.
            when (v?.id) {
                com.lorrorel.money.R.id.cvHome -> {
                    // The position is NO_POSITION while a row is being removed or rebound, and
                    // indexing the list with it would throw.
                    if (absoluteAdapterPosition != RecyclerView.NO_POSITION) {
                        onClick.invoke(services[absoluteAdapterPosition])
                    }
                }
            }
        }
    }
}
