/*
 * Displays a user's current activities in a RecyclerView, using one card layout for e-commerce and
 * restaurant orders, one for transport trips, one for courier trips, and a placeholder for
 * anything else. getItemViewType turns each item's serviceType into a view type,
 * onCreateViewHolder inflates the matching binding, and onBindViewHolder fills the holder and
 * routes clicks back through onclick. Each bind sets texts, loads images through appImageLoader,
 * builds a progress step list for a nested status adapter, and sets margins from the item's
 * position in currentActivities. All holders read the same currentActivities list, and the courier
 * bind can change status fields on the item it shows.
 */
package com.lorrorel.user.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.Const
import com.lorrorel.core.R
import com.lorrorel.core.databinding.ItemUnknownTypeBinding
import com.lorrorel.core.extensions.dpToPx
import com.lorrorel.core.extensions.setMarginsExt
import com.lorrorel.core.models.TripStatus
import com.lorrorel.courier.components.CourierSecurityInfoView
import com.lorrorel.courier.databinding.ItemCourierTripBinding
import com.lorrorel.courier.home.CourierDeliveryStatusAdapter
import com.lorrorel.courier.models.Status.ARRIVED
import com.lorrorel.courier.models.Status.COMPLETED
import com.lorrorel.courier.models.Status.STARTED
import com.lorrorel.courier.models.Status.WAITING
import com.lorrorel.user.databinding.ItemActivitiesTransportBinding
import com.lorrorel.user.databinding.ItemCurrentEcommerceOrdersBinding
import com.lorrorel.user.home.activities.ActivityStatus
import com.lorrorel.user.home.activities.ActivityStatusAdapter
import com.lorrorel.user.home.activities.Status
import com.lorrorel.user.models.CurrentActivitiesResponse.Activities
import com.lorrorel.user.models.CurrentActivitiesResponse.ActivityType
import com.lorrorel.user.utils.Utils

/**
 * The list is kept as passed in, never copied, and read on every count, type and bind call, so the
 * cards always reflect its current contents; the adapter never adds or removes entries itself.
 */
class ActivitiesAdapter(
    private val appImageLoader: AppImageLoader,
    private val currentActivities: ArrayList<Activities>,
    private val onclick: (Activities) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Used for both ECOMMERCE_ORDERS and RESTAURANT_ORDERS items; the order progress is shown as
     * four icons whose state comes from orderStatus.
     */
    inner class EcommerceActivitiesViewHolder(val binding: ItemCurrentEcommerceOrdersBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Activities) {
            binding.tvMerchantName.text = item.merchantName
            // A null merchantRating is formatted as 0 instead of being left blank.
            binding.tvRate.text = Const.RATING_FORMAT.format(item.merchantRating ?: 0)
            // The placeholder only differs by service type: restaurant orders fall back to the
            // food icon, every other order here to the shopping cart.
            val placeholderRes =
                if (item.serviceType == ActivityType.RESTAURANT_ORDERS) {
                    com.lorrorel.user.R.drawable.ic_food
                } else {
                    com.lorrorel.user.R.drawable.ic_shopping_cart
                }
            appImageLoader.load(binding.ivServiceType, item.serviceIcon, placeholderRes)
            item.products?.let { binding.tvProducts.text = it }
            // The order number is the localized label with uniqueId appended directly, with no
            // separator added in code.
            binding.tvOrderNumber.text = itemView.context.getString(
                com.lorrorel.invoice.R.string.live_tracking_order_number
            ) + item.uniqueId
            // orderStatus is passed as its string form, so the text lookup in Utils keys on the
            // numeric status written out.
            binding.tvProgress.text = Utils.getOrderTrackStatus(binding.root.context, item.orderStatus.toString())
            // All four steps start WAITING and are promoted below, so a rebind always starts from
            // a clean state.
            val steps = ArrayList<ActivityStatus>().apply {
                add(ActivityStatus(com.lorrorel.user.R.drawable.ic_activity_order_status_1, status = Status.WAITING))
                add(ActivityStatus(com.lorrorel.user.R.drawable.ic_activity_order_status_2, status = Status.WAITING))
                add(ActivityStatus(com.lorrorel.user.R.drawable.ic_activity_order_status_3, status = Status.WAITING))
                add(ActivityStatus(com.lorrorel.user.R.drawable.ic_activity_order_status_4, status = Status.WAITING))
            }
            // orderStatus 0 leaves every step waiting; otherwise each step whose index is below
            // orderStatus is completed, and 4 completes all. For example orderStatus 2 completes
            // steps 0 and 1 and leaves 2 and 3 waiting.
            steps.forEachIndexed { idx, step ->
                if (item.orderStatus != 0 && (idx < item.orderStatus || item.orderStatus == 4)) {
                    step.status = Status.COMPLETED
                }
            }
            // Add a 16 dp top margin for the first active order on the list, and 26 dp at the bottom in case there is 1 active order.
            if (currentActivities.size == 1) {
                binding.llHistory.setMarginsExt(top = 16.dpToPx, bottom = 26.dpToPx)
            } else if (absoluteAdapterPosition == currentActivities.lastIndex) {
                binding.llHistory.setMarginsExt(bottom = 26.dpToPx)
            } else if (absoluteAdapterPosition == 0) {
                binding.llHistory.setMarginsExt(top = 16.dpToPx)
            } else {
                binding.llHistory.setMarginsExt(top = 0, bottom = 0)
            }
            // setup recyclerview
            binding.rcvStatus.adapter = ActivityStatusAdapter(steps, appImageLoader)
            // Set image

            appImageLoader.load(binding.ivDriverPhoto, item.providerProfile, R.drawable.ic_merchant_default)
        }
    }

    /**
     * Used for NORMAL_TRIP and TRIP_DISPATCHER_TRANSPORT items; dispatcher trips swap in
     * dispatcher wording for most progress texts.
     */
    inner class TransportActivitiesViewHolder(val binding: ItemActivitiesTransportBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Activities) {
            binding.tvTripNo.text = binding.root.context.getString(R.string.trip_number, item.uniqueId.toString())
            // Dispatcher transport falls back to the parcel icon, normal trips to the car icon.
            val icon = if (item.serviceType == ActivityType.TRIP_DISPATCHER_TRANSPORT) com.lorrorel.user.R.drawable.ic_colis else com.lorrorel.transport.R.drawable.car
            appImageLoader.load(binding.ivServiceType, item.serviceIcon, icon)
            // A non-null championName is treated as a driver being assigned; without one the card
            // shows "...", "--" and the search-in-progress text.
            if (item.championName != null) {
                binding.tvDriverName.text = (item.championName)
                binding.tvDriverRate.text = (Const.RATING_FORMAT.format(item.championRating ?: 0))
                item.vehicle?.let {
                    // Reads as make, model, then " - " and the plate number; a null make becomes
                    // an empty string, leaving a leading space.
                    binding.tvVehicleDetail.text = it.make.orEmpty() + " " + it.carModel + " - " + it.carNumber
                } ?: run { binding.tvVehicleDetail.text = ("...") }
                appImageLoader.load(binding.ivDriverPhoto, item.providerProfile, R.drawable.ic_user_placeholder)
            } else {
                binding.tvVehicleDetail.text = ("...")
                appImageLoader.load(binding.ivDriverPhoto, item.providerProfile, R.drawable.ic_user_placeholder)
                binding.tvDriverRate.text = ("--")
                binding.tvDriverName.text =
                    ((itemView.context.getString(R.string.live_tracking_research_in_progress)))
            }
            // ACCEPTED, ARRIVED, STARTED and COMPLETED pick dispatcher or user strings by service
            // type, the two pause states use user strings for both, and any other status shows the
            // waiting-for-acceptance text.
            when (item.isProviderStatus) {
                TripStatus.ACCEPTED -> {
                    if (item.serviceType == ActivityType.TRIP_DISPATCHER_TRANSPORT) {
                        binding.tvProgress.text =
                            itemView.context.getString(com.lorrorel.dispatcher.R.string.dispatcher_transport_pickup_in_progress)
                    } else {
                        binding.tvProgress.text = itemView.context
                            .getString(com.lorrorel.user.R.string.live_tracking_transport_trip_pickup_in_progress)
                    }
                }

                TripStatus.ARRIVED -> {
                    if (item.serviceType == ActivityType.TRIP_DISPATCHER_TRANSPORT) {
                        binding.tvProgress.text =
                            itemView.context.getString(com.lorrorel.dispatcher.R.string.dispatcher_transport_arrived)
                    } else {
                        binding.tvProgress.text = itemView.context.getString(com.lorrorel.user.R.string.live_tracking_transport_trip_arrived)
                    }
                }

                TripStatus.STARTED -> {
                    if (item.serviceType == ActivityType.TRIP_DISPATCHER_TRANSPORT) {
                        binding.tvProgress.text = itemView.context
                            .getString(com.lorrorel.dispatcher.R.string.dispatcher_transport_shipping_in_progress)
                    } else {
                        binding.tvProgress.text = itemView.context
                            .getString(com.lorrorel.user.R.string.live_tracking_transport_trip_race_in_progress)
                    }
                }

                TripStatus.COMPLETED -> {
                    if (item.serviceType == ActivityType.TRIP_DISPATCHER_TRANSPORT) {
                        binding.tvProgress.text =
                            itemView.context.getString(com.lorrorel.dispatcher.R.string.dispatcher_transport_completed)
                    } else {
                        binding.tvProgress.text =
                            itemView.context.getString(com.lorrorel.user.R.string.live_tracking_transport_trip_completed)
                    }
                }

                TripStatus.PAUSE -> {
                    binding.tvProgress.text =
                        itemView.context.getString(com.lorrorel.user.R.string.transport_status_in_pause)
                }

                TripStatus.PAUSE_REQUESTED -> {
                    binding.tvProgress.text =
                        itemView.context.getString(com.lorrorel.user.R.string.transport_status_pause_requested)
                }

                else -> {
                    if (item.serviceType == ActivityType.TRIP_DISPATCHER_TRANSPORT) {
                        binding.tvProgress.text =
                            itemView.context.getString(com.lorrorel.courier.R.string.text_courier_trip_waiting_acceptance)
                    } else {
                        binding.tvProgress.text = itemView.context
                            .getString(com.lorrorel.user.R.string.live_tracking_transport_trip_waiting_accptance)
                    }
                }
            }
            // The search step starts completed, and the second step shows the service icon URL
            // rather than a drawable.
            val steps = ArrayList<ActivityStatus>().apply {
                add(ActivityStatus(com.lorrorel.user.R.drawable.ic_activity_trip_search, status = Status.COMPLETED))
                add(ActivityStatus(image = item.serviceIcon, status = Status.WAITING))
                add(ActivityStatus(com.lorrorel.user.R.drawable.ic_activity_trip_arrived, status = Status.WAITING))
                add(ActivityStatus(com.lorrorel.user.R.drawable.ic_activity_trip_complete, status = Status.WAITING))
            }

            // Without an assigned champion no step is advanced, so only the search step shows as
            // completed.
            if (item.championName != null) {
                // ACCEPTED completes steps 0 and 1; ARRIVED completes 0 to 2 with hasNext false;
                // STARTED and PAUSE_REQUESTED complete 0 to 2 with hasNext true; COMPLETED
                // completes all; PAUSE completes 0 to 2 and marks step 3 PAUSED. For ARRIVED,
                // search, service and arrived show done and the last step stays waiting.
                steps.forEachIndexed { index, step ->
                    when (item.isProviderStatus) {
                        TripStatus.ACCEPTED -> {
                            if (index <= 1) {
                                step.status = Status.COMPLETED
                            }
                        }

                        TripStatus.ARRIVED -> {
                            if (index <= 2) {
                                step.status = Status.COMPLETED
                                step.hasNext = false
                            }
                        }

                        TripStatus.STARTED, TripStatus.PAUSE_REQUESTED -> {
                            if (index <= 2) {
                                step.status = Status.COMPLETED
                                step.hasNext = true
                            }
                        }

                        TripStatus.COMPLETED -> {
                            step.status = Status.COMPLETED
                        }

                        TripStatus.PAUSE -> {
                            when (index) {
                                0, 1, 2 -> {
                                    step.status = Status.COMPLETED
                                    step.hasNext = true
                                }

                                else -> {
                                    step.status = Status.PAUSED
                                }
                            }
                        }

                        else -> {
                            //DO nothing
                        }
                    }
                }
            }
            // The adapter is attached after the step states are final, so it never sees a
            // half-updated list.
            binding.rcvStatus.adapter = ActivityStatusAdapter(steps, appImageLoader)
            // Add a 16 dp top margin for the first active order on the list, and 26 dp at the bottom in case there is 1 active order.
            if (currentActivities.size == 1) {
                binding.llHistory.setMarginsExt(top = 16.dpToPx, bottom = 26.dpToPx)
            } else if (absoluteAdapterPosition == currentActivities.lastIndex) {
                binding.llHistory.setMarginsExt(bottom = 26.dpToPx)
            } else if (absoluteAdapterPosition == 0) {
                binding.llHistory.setMarginsExt(top = 16.dpToPx)
            } else {
                binding.llHistory.setMarginsExt(top = 0, bottom = 0)
            }
        }
    }

    /**
     * Used for TRIP_COURSIERS items; besides driver info it shows security pins, cash collection
     * and a per-destination delivery list.
     */
    inner class CourierActivitiesViewHolder(val binding: ItemCourierTripBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Activities) {
            with(binding) {
                val context = root.context
                val currentDestination = item.currentDestination
                val tripNumber = root.context.getString(R.string.trip_number, item.uniqueId.toString())
                tvTripNo.text = tripNumber
                // The title falls back to the trip number when tripName is null or empty.
                tvTripTitle.text = item.tripName?.takeIf { it.isNotEmpty() } ?: tripNumber

                val pinInfoList = item.generateSecurityPinInfo(root.context)
                // The pin icon is hidden when the item has no security pins or when
                // isTripCompleted is 1.
                val hasNoPin = !item.hasSecurityPins() || item.isTripCompleted == 1

                // Holders are reused, so old pin views are removed first; otherwise each rebind
                // would stack another set of rows.
                llCollapse.removeAllViews()

                pinInfoList.forEach { info ->
                    with(CourierSecurityInfoView(context)) {
                        updateInfo(info.title, info.pin, info.cashAmount)
                        llCollapse.addView(this)
                    }
                }

                // Collapsing always hides the rows and resets the arrow; expanding rotates the
                // arrow to 180 but only shows the container when there is at least one pin entry.
                cvTop.setOnClickListener {
                    if (llCollapse.isVisible) {
                        llCollapse.isVisible = false
                        ivExpand.rotation = 0f
                    } else {
                        llCollapse.isVisible = pinInfoList.isNotEmpty()
                        ivExpand.rotation = 180f
                    }
                }
                // isInvisible keeps the arrow's space in the layout; it is hidden only when there
                // is neither a pin nor a positive cash total.
                ivExpand.isInvisible = hasNoPin && item.getTotalCashCollection() <= 0

                // Every bind starts collapsed, because a recycled holder may still be expanded
                // from a previous item.
                ivExpand.rotation = 0f
                llCollapse.isVisible = false
                // isGone removes the security icon from the layout entirely, unlike the arrow
                // above.
                ivSecurity.isGone = hasNoPin
                ivCashCollection.isVisible = item.getTotalCashCollection() > 0
                ivRoundTrip.isVisible = item.isRoundTrip()

                appImageLoader.load(
                    binding.ivService,
                    item.serviceIcon,
                    com.lorrorel.user.R.drawable.ic_colis
                )

                if (item.championName != null) {
                    tvDriverName.text = item.championName
                    tvDriverRate.text = Const.RATING_FORMAT.format(item.championRating ?: 0)
                    item.vehicle?.let { vehicle ->
                        tvVehicleDetail.text = (vehicle.make ?: "") + " " + vehicle.carModel + " - " + vehicle.carNumber
                    }
                    appImageLoader.load(binding.ivDriverPhoto, item.providerProfile, R.drawable.ic_user_placeholder)
                } else {
                    tvVehicleDetail.text = "..."
                    appImageLoader.load(binding.ivDriverPhoto, item.providerProfile, R.drawable.ic_user_placeholder)
                    tvDriverRate.text = "--"
                    tvDriverName.text = itemView.context.getString(R.string.live_tracking_research_in_progress)
                }

                // With a champion assigned, a first destination (id 0) still WAITING is switched
                // to STARTED on both currentDestination and the first destination entry. This
                // changes the item itself and runs before the status text, so the card shows the
                // champion coming rather than waiting.
                item.championName?.let {
                    if (currentDestination?.status == WAITING &&
                        currentDestination.destinationUniqueId == 0
                    ) {
                        currentDestination.status = STARTED
                        item.destinations?.firstOrNull()?.status = STARTED
                    }
                }

                // Set delivery status
                if (item.hasDeliveryFinished()) {
                    tvProgress.text =
                        itemView.context.getString(com.lorrorel.courier.R.string.courier_status_trip_completed)
                } else {
                    val isSingleDelivery = item.isSingleDelivery()
                    val context = tvProgress.context
                    // With no current destination, isPickup is false and the when below yields
                    // null, leaving tvProgress unchanged.
                    val isPickup = currentDestination?.isPickUp ?: false

                    when (currentDestination?.status) {
                        WAITING -> context.getString(com.lorrorel.courier.R.string.courier_status_waiting_to_be_accept_delivery)
                        ARRIVED -> context.getString(com.lorrorel.courier.R.string.courier_status_champion_arrived)
                        STARTED -> when {
                            // A pickup at destination 0 means the champion is heading to the
                            // start; a pickup at any other id is shown as returning to the start
                            // point.
                            isPickup -> when (currentDestination?.destinationUniqueId) {
                                0 -> context.getString(com.lorrorel.courier.R.string.courier_status_champion_coming)
                                else -> context.getString(com.lorrorel.courier.R.string.courier_status_return_back_to_start_point)
                            }

                            isSingleDelivery -> context.getString(com.lorrorel.courier.R.string.courier_status_single_delivery_started)
                            else -> {
                                // The ordinal word comes from R.array.ordinals at index - 1; past
                                // the end of that array, position_ordinals is formatted with the
                                // raw number. With a five-entry array, index 2 uses entry 1 and
                                // index 7 uses position_ordinals with 7.
                                val index = currentDestination?.destinationUniqueId ?: 0
                                context.getString(
                                    com.lorrorel.courier.R.string.courier_status_multiple_delivery_started,
                                    if (index - 1 < context.resources.getStringArray(R.array.ordinals).size) {
                                        context.resources.getStringArray(R.array.ordinals)[index - 1]
                                    } else {
                                        context.getString(
                                            com.lorrorel.courier.R.string.position_ordinals,
                                            index
                                        )
                                    }
                                )
                            }
                        }

                        // The completed text includes destinationUniqueId as the point number.
                        COMPLETED -> context.getString(
                            com.lorrorel.courier.R.string.courier_status_delivery_completed_for_point,
                            currentDestination?.destinationUniqueId
                        )

                        else -> null
                    }?.let { tvProgress.text = it }
                }

                // display delivery status
                binding.rcvDeliveryStatus.adapter =
                    CourierDeliveryStatusAdapter(item.destinations ?: ArrayList())

                // Automatically scroll to a destination point in progress
                binding.rcvDeliveryStatus.post {
                    currentDestination?.destinationUniqueId?.let { binding.rcvDeliveryStatus.scrollToPosition(it) }
                }

                // Add a 16 dp top margin for the first active order on the list, and 26 dp at the bottom in case there is 1 active order.
                if (currentActivities.size == 1) {
                    root.setMarginsExt(top = 16.dpToPx, bottom = 26.dpToPx)
                } else if (absoluteAdapterPosition == currentActivities.lastIndex) {
                    root.setMarginsExt(bottom = 26.dpToPx)
                } else if (absoluteAdapterPosition == 0) {
                    root.setMarginsExt(top = 16.dpToPx)
                } else {
                    root.setMarginsExt(top = 0, bottom = 0)
                }
            }
        }
    }

    /**
     * Fallback holder for unknown service types; onBindViewHolder binds nothing to it and sets no
     * click listener.
     */
    inner class UnknownTypeHolder(val binding: ItemUnknownTypeBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * A null serviceType gives -1, which no ActivityType case matches, so onCreateViewHolder
     * builds an UnknownTypeHolder.
     */
    override fun getItemViewType(position: Int): Int = currentActivities[position].serviceType?.type ?: -1

    override fun getItemCount(): Int = currentActivities.size

    /**
     * The view type is the serviceType's type value, so two service types can share one layout, as
     * ECOMMERCE_ORDERS and RESTAURANT_ORDERS do here.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ActivityType.ECOMMERCE_ORDERS.type, ActivityType.RESTAURANT_ORDERS.type -> {
                EcommerceActivitiesViewHolder(ItemCurrentEcommerceOrdersBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }

            ActivityType.NORMAL_TRIP.type, ActivityType.TRIP_DISPATCHER_TRANSPORT.type -> {
                TransportActivitiesViewHolder(ItemActivitiesTransportBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }

            ActivityType.TRIP_COURSIERS.type -> {
                return CourierActivitiesViewHolder(ItemCourierTripBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }

            else -> UnknownTypeHolder(ItemUnknownTypeBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    }

    /**
     * Each click listener captures the position from this bind and reads the list again when
     * clicked, so the callback gets whatever item is at that position at click time. E-commerce
     * and transport cards listen on llHistory, courier cards on the root.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is EcommerceActivitiesViewHolder -> {
                holder.bind(currentActivities[position])
                holder.binding.llHistory.setOnClickListener { onclick.invoke(currentActivities[position]) }
            }

            is TransportActivitiesViewHolder -> {
                holder.bind(currentActivities[position])
                holder.binding.llHistory.setOnClickListener { onclick.invoke(currentActivities[position]) }
            }

            is CourierActivitiesViewHolder -> {
                holder.bind(currentActivities[position])
                holder.binding.root.setOnClickListener { onclick.invoke(currentActivities[position]) }
            }
        }
    }
}
