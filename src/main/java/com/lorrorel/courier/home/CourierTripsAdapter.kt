/*
 * Renders each CourierItem in tripsList as a trip card in a RecyclerView: title, service icon,
 * driver details, a status line, a nested list of delivery stops and a collapsible block of
 * security-pin views. onCreateViewHolder inflates the binding and onBindViewHolder hands
 * tripsList[position] to ViewHolder.bind, which resets the card's views on every call because
 * holders are recycled between items. Binding can also change the item itself: when the provider
 * has accepted and the first destination is still WAITING, its status becomes STARTED. Card taps
 * are resolved back to an item through the holder's current adapter position.
 */
package com.lorrorel.courier.home

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.Const
import com.lorrorel.core.extensions.lastName
import com.lorrorel.courier.R
import com.lorrorel.courier.components.CourierSecurityInfoView
import com.lorrorel.courier.databinding.ItemCourierTripBinding
import com.lorrorel.courier.models.CourierItem
import com.lorrorel.courier.models.Destination
import com.lorrorel.core.models.Provider
import com.lorrorel.courier.models.Status.ARRIVED
import com.lorrorel.courier.models.Status.COMPLETED
import com.lorrorel.courier.models.Status.STARTED
import com.lorrorel.courier.models.Status.WAITING

/**
 * tripsList is indexed directly by onBindViewHolder and by the click handler, so its contents must
 * match what the adapter has last been told about.
 */
class CourierTripsAdapter(
    val tripsList: ArrayList<CourierItem>,
    val appImageLoader: AppImageLoader,
    val onTripItemClicked: (CourierItem) -> Unit
) :
    RecyclerView.Adapter<CourierTripsAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: ItemCourierTripBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        init {
            // Registered once per holder rather than on every bind; the tapped item is looked up
            // only when the click happens.
            binding.cvOngoingTrip.setOnClickListener(this)
        }

        /**
         * Every view that one item sets is also set or cleared here for items without that data,
         * so a recycled holder shows nothing left over from its previous item.
         */
        fun bind(history: CourierItem) {
            val context = binding.root.context

            // Handling In Progress Trip
            val currentDestination: Destination? = history.currentDestination
            val provider: Provider? = history.provider
            val vehicle = history.vehicle

            // Generate security pin data
            val securityPinInfoList = history.generateSecurityPinInfo(binding.root.context)

            // True when there are no security pins to show or the trip is completed
            val shouldShowExpandButton =
                !history.hasSecurityPins() || history.isTripCompleted == 1
            // Without clearing, each rebind of a recycled holder would append another set of pin
            // views below the old ones.
            binding.llCollapse.removeAllViews()

            securityPinInfoList.forEach { securityPinInfo ->
                binding.llCollapse.addView(
                    CourierSecurityInfoView(context).apply {
                        updateInfo(
                            securityPinInfo.title,
                            securityPinInfo.pin,
                            securityPinInfo.cashAmount
                        )
                    }
                )
            }

            // The listener is replaced on each bind and captures this item's pin list. It toggles
            // on the block's current visibility, and expanding shows the block only when there is
            // at least one pin.
            binding.cvTop.setOnClickListener {
                if (binding.llCollapse.isVisible) {
                    binding.llCollapse.isGone = true
                    binding.ivExpand.rotation = 0f
                } else {
                    // Show expandable content if there's security info
                    binding.llCollapse.isVisible = securityPinInfoList.isNotEmpty()
                    binding.ivExpand.rotation = 180f
                }
            }
            // Show expand button if there's security info OR cash collection amount
            binding.ivExpand.isInvisible =
                shouldShowExpandButton && history.totalCashCollection <= 0
            // Each bind starts collapsed. The arrow above stays invisible, still keeping its
            // space, only when the trip has no pins or is completed and the cash total is not
            // positive. For example, a completed trip with a cash total of 50 still shows the
            // arrow.
            binding.ivExpand.rotation = 0f
            binding.llCollapse.isVisible = false

            // The security icon is hidden exactly when the trip has no pins or is completed.
            binding.ivSecurity.isGone = shouldShowExpandButton
            binding.ivCashCollection.isVisible = history.totalCashCollection > 0
            binding.ivRoundTrip.isVisible = history.isRoundTrip()

            binding.tvTripNo.text =
                context.getString(com.lorrorel.core.R.string.trip_number, history.uniqueId?.toString())
            // A null or empty trip name falls back to the trip-number text set just above.
            binding.tvTripTitle.text = history.tripName.takeIf {
                !it.isNullOrEmpty()
            }
                ?: binding.tvTripNo.text

            appImageLoader.load(
                binding.ivService,
                history.serviceIcon,
                placeHolder = com.lorrorel.core.R.drawable.ic_lorrorel_default,
                transformations = CenterInside(),
            )



            // Handle driver information
            if (provider != null) {
                binding.tvDriverName.text =
                    "${provider.firstName.orEmpty()} ${provider.lastName.lastName()}"
                binding.tvDriverName.setTextColor(Color.parseColor("#1A1A1A"))
                binding.tvDriverRate.isVisible = true
                binding.tvDriverRate.text =
                    Const.RATING_FORMAT.format(provider.rate?.toDoubleOrNull() ?: 0)
                binding.tvDriverRate.background =
                    ContextCompat.getDrawable(context, com.lorrorel.core.R.drawable.shape_green_corner_10)
                binding.tvVehicleDetail.text = vehicle?.getVehicleModelAndNumber() ?: "..."
            } else {
                // Resets the text, visibility and colour that the provider branch sets, so a
                // recycled card does not keep a previous driver.
                binding.tvVehicleDetail.text = "..."
                binding.tvDriverRate.isVisible = false
                binding.tvDriverName.text =
                    context.getString(com.lorrorel.core.R.string.live_tracking_research_in_progress)
                binding.tvDriverName.setTextColor(Color.parseColor("#9E9E9E"))
            }

            // If courier is assigned and the first destination (id 0) is waiting, set it to started
            if (history.isProviderAccepted == 1 && currentDestination != null && currentDestination.status == WAITING && currentDestination.destinationUniqueId == 0) {
                // Both the current destination and the first element of destinations are set. This
                // keeps the status line and the nested stop list in agreement. The change stays on
                // the item for later binds.
                currentDestination.status = STARTED
                history.destinations?.firstOrNull()?.status = STARTED
            }

            if (history.hasDeliveryFinished()) {
                binding.tvProgress.text = context.getString(R.string.courier_status_trip_completed)
            } else {
                // The status text is derived from the current destination only while deliveries
                // are not finished.
                updateStatusOngoing(currentDestination, binding.tvProgress, history.isSingleDelivery())
            }

            // A fresh nested adapter is created per bind; a missing destinations list shows as an
            // empty list.
            binding.rcvDeliveryStatus.adapter =
                CourierDeliveryStatusAdapter(history.destinations ?: ArrayList())
            // Posting defers the scroll until the nested list has been laid out with its new
            // adapter. destinationUniqueId is used directly as the adapter position, so id 2
            // scrolls to the third row.
            binding.rcvDeliveryStatus.post {
                currentDestination?.destinationUniqueId?.let { destinationId ->
                    binding.rcvDeliveryStatus.smoothScrollToPosition(destinationId)
                }
            }

            // When there is no provider, a null picture is passed along with the user placeholder.
            appImageLoader.load(
                binding.ivDriverPhoto,
                history.provider?.picture,
                placeHolder = com.lorrorel.core.R.drawable.ic_user_placeholder
            )
        }

        override fun onClick(view: View) {
            // Read at click time instead of being captured in bind, so items that moved after
            // binding still resolve to the right entry.
            val position = absoluteAdapterPosition
            when (view.id) {
                R.id.cvOngoingTrip -> {
                    // NO_POSITION is reported while the holder is being removed or awaiting
                    // layout. Indexing tripsList with it would throw.
                    if (position != RecyclerView.NO_POSITION) {
                        onTripItemClicked(tripsList[position])
                    }
                }
            }
        }
    }

    /**
     * Picks the progress text from the current destination's status. Pickup stops and single
     * deliveries are checked before the numbered case. A null destination or any status not listed
     * leaves the text unchanged.
     */
    private fun updateStatusOngoing(
        currentDestination: Destination?,
        tvProgress: TextView,
        isSingleDelivery: Boolean
    ) {
        val context = tvProgress.context
        // A null destination counts as not being a pickup.
        val isPickUp = currentDestination?.isPickUp ?: false

        when (currentDestination?.status) {
            WAITING -> tvProgress.text =
                context.getString(R.string.courier_status_waiting_to_be_accept_delivery)

            ARRIVED -> tvProgress.text =
                context.getString(R.string.courier_status_champion_arrived)

            STARTED -> {
                when {
                    isPickUp -> {
                        // A pickup with id 0 is the starting pickup; any later pickup stop is the
                        // return to the start point.
                        if (currentDestination?.destinationUniqueId == 0) {
                            tvProgress.text =
                                context.getString(R.string.courier_status_champion_coming)
                        } else {
                            tvProgress.text =
                                context.getString(R.string.courier_status_return_back_to_start_point)
                        }
                    }

                    isSingleDelivery -> {
                        tvProgress.text =
                            context.getString(R.string.courier_status_single_delivery_started)
                    }

                    else -> {
                        // The stop number comes from the destination id. With a five-entry
                        // ordinals array, id 3 gives position 2 and reads ordinals[2]; id 7 gives
                        // position 6, past the array, so position_ordinals is formatted with 7
                        // instead.
                        val destinationIndex =
                            (currentDestination?.destinationUniqueId ?: 0)
                        val position = destinationIndex - 1
                        val positionText =
                            if (position < context.resources.getStringArray(com.lorrorel.core.R.array.ordinals).size) {
                                context.resources.getStringArray(com.lorrorel.core.R.array.ordinals)[position]
                            } else {
                                context.getString(R.string.position_ordinals, destinationIndex)
                            }
                        tvProgress.text = context.getString(
                            R.string.courier_status_multiple_delivery_started,
                            positionText
                        )
                    }
                }
            }

            COMPLETED -> {
                // The raw destination id, which may be null, is passed as the format argument.
                val point = currentDestination?.destinationUniqueId
                tvProgress.text =
                    context.getString(R.string.courier_status_delivery_completed_for_point, point)
            }

            else -> {}
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToParent is false because RecyclerView attaches the item view itself.
        return ViewHolder(ItemCourierTripBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int = tripsList.size

    /**
     * Delegates all view setup to the holder; the item is fetched fresh from tripsList on every
     * bind.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(tripsList[position])
}
