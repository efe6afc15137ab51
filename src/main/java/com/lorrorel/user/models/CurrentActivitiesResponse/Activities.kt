/*
 * Models one activity entry from the current activities response, filled from JSON through the
 * SerializedName keys, and derives courier display data from its destinations list. The pin,
 * round-trip, single-delivery and cash methods read destinations and fall back to a default
 * (false, an empty list, true or 0) when that list is null. generateSecurityPinInfo calls
 * isSingleDelivery to pick destination titles and CurrencyUtils to format cash amounts.
 */
package com.lorrorel.user.models.CurrentActivitiesResponse

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.lorrorel.core.models.TripStatus
import com.lorrorel.core.utils.CurrencyUtils
import com.lorrorel.courier.R
import com.lorrorel.courier.models.Destination
import com.lorrorel.courier.models.SecurityInfo
import com.lorrorel.courier.models.Status
import com.lorrorel.invoice.models.Vehicle
import java.util.Date

data class Activities(
        @SerializedName("creation_time")
        val creationTime: Date? = null,
        @SerializedName("provider_profile")
        val providerProfile: String? = null,
        @SerializedName("merchant_name")
        val merchantName: String? = null,
        @SerializedName("_id")
        val id: String? = null,
        @SerializedName("merchant_rating")
        val merchantRating: Double? = null,
        @SerializedName("products")
        val products: String? = null,
        @SerializedName("status")
        val status: String? = null,
        @SerializedName("service_icon")
        val serviceIcon: String? = null,
        @SerializedName("destination_address")
        val destinationAddress: String? = null,
        @SerializedName("champion_name")
        val championName: String? = null,
        @SerializedName("champion_rating")
        val championRating: Double? = null,
        @SerializedName("service_type_name")
        val serviceTypeName: String? = null,
        @SerializedName("activity_type")
        var serviceType: ActivityType? = null,
        @SerializedName("is_trip_completed")
        val isTripCompleted: Int = 0,
        @SerializedName("is_provider_status")
        val isProviderStatus: TripStatus? = TripStatus.REQUESTED,
        @SerializedName("order_status") val orderStatus: Int = 0,
        @SerializedName("trip_name") val tripName: String? = null,
        @SerializedName("unique_id") val uniqueId: Int = 0,
        @SerializedName("vehicle") val vehicle: Vehicle? = null,
        @SerializedName("current_destination") val currentDestination: Destination? = null,
        @SerializedName("destinations") val destinations: ArrayList<Destination>? = null
) {
    // Returns true as soon as any destination carries a non-empty pin; a null or empty list gives
    // false.
    fun hasSecurityPins(): Boolean {
        destinations?.let { destinations ->
            if (destinations.isEmpty()) return false
            destinations.forEach { destination ->
                if (!destination.pin.isNullOrEmpty() || !destination.pin.isNullOrEmpty()) return true
            }
        }
        return false
    }

    // Adds at most one SecurityInfo per destination, in list order, and skips destinations that
    // have neither a pin to show nor cash to collect.
    fun generateSecurityPinInfo(context: Context): ArrayList<SecurityInfo> {
        val securityInfo = arrayListOf<SecurityInfo>()
        destinations?.forEachIndexed { index, destination ->
            val cashCollectionAmount = destination.cashCollection?.amount ?: 0
            val amountToCollect: String? =
                    if (cashCollectionAmount > 0) {
                        CurrencyUtils.getInstance().getAmount(cashCollectionAmount)
                    } else {
                        null
                    }
            val pin = destination.pin
            // The first destination with a pin is shown as the pickup pin
            when {
                // Only index 0 can become the pickup pin entry, and its cash amount is never
                // shown, even when positive.
                index == 0 && !pin.isNullOrEmpty() -> {
                    securityInfo.add(
                            SecurityInfo(
                                    title = context.getString(R.string.courier_text_pickup_pin),
                                    pin = destination.pin,
                                    cashAmount = null
                            )
                    )
                }
                (!pin.isNullOrEmpty() && !destination.isPickup) || amountToCollect != null -> {
                    // With a single delivery the title gets an empty counter; otherwise the list
                    // index is used, so the second destination reads as 1. A later pickup
                    // destination with a pin but no cash matches neither branch and adds nothing.
                    val counter = if (isSingleDelivery()) "" else index.toString()
                    securityInfo.add(
                            SecurityInfo(
                                    title =
                                            context.getString(
                                                    R.string.courier_text_destination_pin,
                                                    counter
                                            ),
                                    pin = destination.pin,
                                    cashAmount = amountToCollect
                            )
                    )
                }
            }
        }
        return securityInfo
    }

    fun isRoundTrip(): Boolean {
        // The trip counts as round when the last destination is a pickup; a null or empty list
        // gives false.
        return destinations?.let { it.lastOrNull()?.isPickup == true } ?: false
    }

    fun hasDeliveryFinished(): Boolean {
        // Either the trip-completed flag equal to 1 or a completed last destination is enough.
        return isTripCompleted == 1 || destinations?.lastOrNull()?.status == Status.COMPLETED
    }

    // Sizes 0 and 2 count as single; size 3 counts only when the last destination has isRoundTrip
    // set; any other size is multiple.
    fun isSingleDelivery(): Boolean {
        return when {
            destinations.isNullOrEmpty() -> true
            destinations.size == 2 -> true
            destinations.size == 3 -> destinations.lastOrNull()?.isRoundTrip == true
            else -> false
        }
    }

    // Sums only positive cash amounts: amounts 0, 150, -5 and 200 give 350, and a null list gives
    // 0.
    fun getTotalCashCollection(): Int {
        return destinations?.fold(0) { acc: Int, destination: Destination ->
            val cashCollectionAmount = destination.cashCollection?.amount ?: 0
            if (cashCollectionAmount > 0) {
                val amountToCollect: Int? = cashCollectionAmount
                acc + (amountToCollect ?: 0)
            } else {
                acc
            }
        } ?: 0
    }
}
