/*
 * Holds one trip as sent by the backend and mapped by Gson, then derives pickup, destination, pin
 * and waypoint values from whichever fields a trip carries. Most getters prefer the multi-stop
 * `destinations` list or `currentDestination` and fall back to the flat source and destination
 * fields when those are missing. Status comparisons against `TripStatus.STARTED` decide whether
 * the current stop or the first drop-off stop counts as the destination. Intercity getters read
 * `waypoints` by position and `waypointsProgress` for what is current or next.
 */
package com.lorrorel.transport.models

import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.SerializedName
import com.lorrorel.core.models.LocationRequest
import com.lorrorel.core.models.Mapper
import com.lorrorel.core.models.TripStatus
import com.lorrorel.core.models.TripType

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor, and a key
 * absent from the JSON keeps its default here; a key sent as explicit null still becomes null.
 */
data class Trip(
    @SerializedName("providerLocation") val providerLocation: LatLng? = null,
    @SerializedName("user_id") val userId: String? = null,
    @SerializedName("parent_service_id") val parentServiceId: String? = null,
    @SerializedName("is_provider_status") val isProviderStatus: TripStatus? = TripStatus.REQUESTED,
    @SerializedName("trip_type") val tripType: TripType? = null,
    @SerializedName("is_provider_rated") val isProviderRated: Int = 0,
    @SerializedName("is_provider_accepted") val isProviderAccepted: Int = 0,
    @SerializedName("currency") val currency: String? = null,
    @SerializedName("is_fixed_fare") val isFixedFare: Boolean = false,
    @SerializedName("payment_mode") val paymentMode: Int = 0,
    @SerializedName("is_trip_end") val isTripEnd: Int = 0,
    @SerializedName("referral_payment") val referralPayment: Double = 0.0,
    @SerializedName("unique_id") val uniqueId: String? = null,
    @SerializedName("bearing") val bearing: Double = 0.0,
    @SerializedName("is_driver_favorite") val isFavDriver: Boolean = false,
    @SerializedName("trip_type_amount") val tripTypeAmount: Double? = 0.0,
    @SerializedName("unit") val unit: Int = 0,
    @SerializedName("_id") val id: String? = null,
    @SerializedName("destinationLocation") val destinationLocation: LatLng? = null,
    @SerializedName("total_after_surge_fees") val totalAfterSurgeFees: Double? = 0.0,
    @SerializedName("total") val total: Double = 0.0,
    @SerializedName("is_surge_hours") val isSurgeHours: Int = 0,
    @SerializedName("source_address") val sourceAddress: String? = null,
    @SerializedName("current_provider") val currentProvider: String? = null,
    @SerializedName("promo_payment") val promoPayment: Double = 0.0,
    @SerializedName("eta_distance") val etaDistance: Double = 0.0,
    @SerializedName("eta_time") val etaTime: Double = 0.0,
    @SerializedName("destination_address") val destinationAddress: String? = null,
    @SerializedName("service_type_id") val serviceTypeId: String? = null,
    @SerializedName("promo_code") val promoCode: String? = null,
    @SerializedName("promo_id") val promoId: String? = null,
    @SerializedName("sourceLocation") val sourceLocation: LatLng? = null,
    @SerializedName("corporate_account_id") val corporateAccountId: String? = null,
    @SerializedName("trip_name") val tripName: String? = null,
    @SerializedName("start_pin") val tripStartPin: String? = null,
    @SerializedName("end_pin") val tripEndPin: String? = null,
    @SerializedName("pickup_contact") val pickUpContact: String? = null,
    @SerializedName("pickup_contact_name") val pickUpContactName: String? = null,
    @SerializedName("destination_contact") val destinationContact: String? = null,
    @SerializedName("current_destination") val currentDestination: Destination? = null,
    @SerializedName("destinations") val destinations: ArrayList<Destination>? = null,
    @SerializedName("has_skipped_destination_selection") val hasSkippedDestinationSelection: Int? = 0,
    @SerializedName("pause_log") val pauseLogs: ArrayList<PauseDetail>? = null,
    @SerializedName("selected_hourly_duration") val selectedHourlyDuration: Int? = null,
    @SerializedName("is_back_to_back") val isBackToBackTrip: Boolean? = false,
    @SerializedName("back_to_back_h3_zone_boundary") val zoneBoundary: List<LatLng?>? = null,
    @SerializedName(
        "provider_current_trip_destination_location",
    ) val providerCurrentTripDestinationLocation: LatLng? = null,
    @SerializedName("pickup_status") val pickupStatus: PickUpStatus? = null,
    @SerializedName("waypoints") val waypoints: ArrayList<IntercityWayPoint>? = arrayListOf(),
    @SerializedName("waypoints_progress") val waypointsProgress: WayPointProgress? = null,
    @SerializedName("start_time") val startTime: Long = 0,
) {
    // The latest pause entry's countdown, copied while it runs
    var finishString: String? = null
    // These are declared in the class body, not the constructor, so they take no part in equals,
    // hashCode, toString or copy, and a copy() starts them back at null and zero.
    var waitingString: String? = null
    var waitingMessage: String? = null
    var finishTime: Long = 0

    // Uses the first entry of `destinations` when the list has any entries, else `sourceLocation`;
    // for stops [A, B] the pickup is A's requested location.
    val pickUpLocation: LatLng?
        get() =
            if (!destinations.isNullOrEmpty()) {
                Mapper.mapToLatLng(destinations.first().requestedDestinationLocation)
            } else {
                sourceLocation
            }

    val pickUpName: String?
        get() =
            if (!destinations.isNullOrEmpty()) {
                val destinationLocation =
                    destinations.first().requestedDestinationLocation

                // Falls back to `sourceAddress` when the first stop has no requested location or
                // that location has no address name.
                destinationLocation?.addressName ?: sourceAddress
            } else {
                sourceAddress
            }

    // The last pause entry is treated as the latest one.
    val pauseDetail: PauseDetail?
        get() = if (!pauseLogs.isNullOrEmpty()) pauseLogs.last() else null

    val startPin: String?
        get() {
            val destination = currentDestination
            // Copied into a local first so the null check smart-casts; a pickup stop supplies its
            // own pin, any other case uses the trip-wide start pin.
            return if (destination != null && destination.isPickup) {
                destination.pin
            } else {
                tripStartPin
            }
        }

    val endPin: String?
        get() {
            val destination = currentDestination
            // Mirrors startPin: only a non-pickup current stop overrides the trip-wide end pin.
            return if (destination != null && !destination.isPickup) {
                destination.pin
            } else {
                tripEndPin
            }
        }

    // Destination
    val destination: LatLng?
        get() {
            // The flat `destinationLocation` is used only when `currentDestination` is null;
            // otherwise the result comes from the stops even if none matches.
            if (currentDestination != null) {
                val destinationLocation: LocationRequest? =
                    if (isProviderStatus != null && isProviderStatus >= TripStatus.STARTED) {
                        currentDestination.requestedDestinationLocation
                    } else {
                        destinations
                            ?.firstOrNull {
                                !it.isPickup
                            }?.requestedDestinationLocation
                    }
                return Mapper.mapToLatLng(destinationLocation)
            }
            return destinationLocation
        }

    val destinationName: String?
        get() {
            // Same status split as destination, but here each branch falls back to
            // `destinationAddress` when no address name is found, whether or not
            // `currentDestination` is set.
            if (isProviderStatus != null && isProviderStatus >= TripStatus.STARTED) {
                currentDestination?.requestedDestinationLocation?.addressName?.let {
                    return it
                }

                return destinationAddress
            } else {
                val destination = destinations?.firstOrNull { !it.isPickup }
                destination?.requestedDestinationLocation?.addressName?.let {
                    return it
                }
            }
            return destinationAddress
        }

    val lastDestinationName: String?
        get() {
            // Reads the final stop regardless of its pickup flag, so a list ending in a pickup
            // stop names that pickup.
            val destination = destinations?.lastOrNull()
            destination?.requestedDestinationLocation?.addressName?.let {
                return it
            }
            return destinationAddress
        }

    val backToBackZoneBoundary: List<LatLng>
        get() {
            // Null points are dropped and a missing boundary yields an empty list, so callers
            // never handle null.
            return zoneBoundary?.filterNotNull() ?: emptyList()
        }

    val dropOffWaypoint: IntercityWayPoint?
        get() = waypoints?.getOrNull(1)

    val dropOffLocation: LatLng?
        get() = dropOffWaypoint?.requestedLocation?.latLng

    val returnWaypoint: IntercityWayPoint?
        get() {
            val lastWayPoint = waypoints?.lastOrNull()
            // Only a trailing PICKUP waypoint counts as a return; a list whose single waypoint is
            // PICKUP returns that same waypoint.
            return if (lastWayPoint?.type == WayPointType.PICKUP) lastWayPoint else null
        }

    val returnLocation: LatLng?
        get() = returnWaypoint?.requestedLocation?.latLng

    val isOnTheWayToReturn: Boolean
        get () {
            // A null `waypointsProgress` also makes nextWaypoint null, so any started trip without
            // progress data reads as heading back.
            return waypointsProgress?.nextWaypoint == null &&
                isProviderStatus == TripStatus.STARTED
        }

    val isIntercityReturnTrip: Boolean
        get() = tripType == TripType.INTERCITY && returnWaypoint != null

    // Check if the driver has arrived at the pick-up
    fun hasReachedPickupPoint(): Boolean = isProviderStatus == TripStatus.ARRIVED

    // As with isOnTheWayToReturn, a started trip with null `waypointsProgress` counts as having
    // reached its destination.
    fun hasReachedDestination(): Boolean = waypointsProgress?.currentWaypoint == null && isProviderStatus == TripStatus.STARTED

    // Check if the driver is heading to a waypoint of the started trip
    fun isOnTheWayToDestination(): Boolean = waypointsProgress?.currentWaypoint != null && isProviderStatus == TripStatus.STARTED
}
