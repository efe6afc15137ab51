/*
 * Shows one card per courier trip in a RecyclerView and forwards taps to a callback. The adapter
 * reads the shared tripsList for the count, for binding and again at click time, so all three
 * reflect whatever the list holds at that moment. Each ViewHolder fills driver, vehicle, rating,
 * time, status step and destination from one CourierItem, with fallbacks for a missing provider or
 * vehicle, and loads the driver photo through the activity's image loader.
 */
package com.lorrorel.dispatcher.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.lorrorel.core.Const
import com.lorrorel.core.extensions.isInternetConnected
import com.lorrorel.core.extensions.lastName
import com.lorrorel.core.models.TripStatus
import com.lorrorel.dispatcher.R
import com.lorrorel.dispatcher.databinding.ItemCurrentDispatcherTransportOrdersBinding
import com.lorrorel.dispatcher.models.CourierItem
import java.text.DateFormat
import java.util.Date

class DispatcherTransportTripsAdapter(
    val homeActivity: DispatcherTransportHomeActivity,
    val tripsList: ArrayList<CourierItem>,
    val onTripItemClicked: (CourierItem) -> Unit,
) :
    RecyclerView.Adapter<DispatcherTransportTripsAdapter.ViewHolder>() {

    /**
     * Created once per adapter and shared by every holder; uses the default locale's short time
     * style.
     */
    val dateFormat = DateFormat.getTimeInstance(DateFormat.SHORT)

    /**
     * No bounds check: a position outside tripsList throws IndexOutOfBoundsException.
     */
    fun getItem(position: Int) = tripsList[position]

    override fun getItemCount(): Int = tripsList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) =
        holder.bind(tripsList[position])

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            ItemCurrentDispatcherTransportOrdersBinding.inflate(LayoutInflater.from(parent.context),
                parent,
                false))


    inner class ViewHolder(val binding: ItemCurrentDispatcherTransportOrdersBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        init {
            // Only swipeView is registered, so onClick sees that view's id and no other.
            binding.swipeView.setOnClickListener(this)
        }

        // Every view is set on both the provider and no-provider paths, so a recycled holder never
        // keeps text or colour from the item it showed before.
        fun bind(history: CourierItem) {
            binding.tvDeliveryMan.text =
                itemView.context.getString(R.string.dispatcher_transport_text_delivery_man)
            history.provider?.let { afProvider ->
                binding.tvDriverName.text = buildString {
                    // A null first name becomes an empty string, leaving just the space and the
                    // last-name part.
                    append(afProvider.firstName ?: "")
                    append(" ")
                    append(afProvider.lastName.lastName())
                }
                binding.tvDriverName.setTextColor(ContextCompat.getColor(itemView.context,
                    com.lorrorel.core.R.color.color_black_courier))
                binding.tvDriverRate.text =
                    Const.RATING_FORMAT.format(afProvider.rate?.toDoubleOrNull() ?: 0)
                history.vehicle?.let { vehicle ->
                    binding.tvVehicleDetail.text = buildString {
                        append(vehicle.make ?: "")
                        append(" ")
                        append(vehicle.model)
                        append(" - ")
                        append(vehicle.plateNo)
                    }
                } ?: kotlin.run { binding.tvVehicleDetail.text = "..." }
            } ?: kotlin.run {
                binding.tvVehicleDetail.text = "..."
                binding.tvDriverRate.text = Const.RATING_FORMAT.format(0.0)
                binding.tvDriverName.text =
                    itemView.context.getString(com.lorrorel.core.R.string.live_tracking_research_in_progress)
                binding.tvDriverName.setTextColor(ContextCompat.getColor(itemView.context,
                    com.lorrorel.core.R.color.bg_rate_disable))
            }
            // A null creation time formats the current time instead.
            binding.tvTime.text = dateFormat.format(history.userCreateTime ?: Date())

            // Maps the status to a step index: ACCEPTED 0, ARRIVED 1, STARTED 2, COMPLETED 3. Any
            // other value, null included, uses -1 with the waiting-for-acceptance text.
            when (history.isProviderStatus) {
                TripStatus.ACCEPTED -> {
                    binding.cvOrderStatus.setStory(0)
                    binding.tvProgress.text =
                        itemView.context.getString(R.string.dispatcher_transport_trip_pickup_in_progress)
                }
                TripStatus.ARRIVED -> {
                    binding.cvOrderStatus.setStory(1)
                    binding.tvProgress.text =
                        itemView.context.getString(R.string.dispatcher_transport_arrived)
                }
                TripStatus.STARTED -> {
                    binding.cvOrderStatus.setStory(2)
                    binding.tvProgress.text =
                        itemView.context.getString(R.string.dispatcher_transport_shipping_in_progress)
                }
                TripStatus.COMPLETED -> {
                    binding.cvOrderStatus.setStory(3)
                    binding.tvProgress.text =
                        itemView.context.getString(R.string.dispatcher_transport_completed)
                }
                else -> {
                    binding.cvOrderStatus.setStory(-1)
                    binding.tvProgress.text =
                        itemView.context.getString(R.string.dispatcher_transport_waiting_accptance)
                }
            }
            binding.tvDeliveryName.text = history.destinationAddress
            // Runs on every bind, passing the provider's picture, or null when there is no
            // provider, along with the placeholder drawable.
            homeActivity.appImageLoader.load(binding.ivDriverPhoto,
                history.provider?.picture,
                com.lorrorel.core.R.drawable.ic_user_placeholder)
        }

        override fun onClick(v: View) {
            when (v.id) {
                R.id.swipeView -> {
                    // absoluteAdapterPosition is NO_POSITION while a holder is being removed or not
                    // yet bound, and indexing tripsList with it would throw. Taps are also ignored
                    // while offline.
                    if (homeActivity.isInternetConnected() && absoluteAdapterPosition != RecyclerView.NO_POSITION)
                        // The item is looked up at tap time rather than captured at bind, so it
                        // matches the holder's current position.
                        onTripItemClicked(tripsList[absoluteAdapterPosition])
                }
            }
        }
    }
}
