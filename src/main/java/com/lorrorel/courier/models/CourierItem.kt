/*
 * Holds one courier trip parsed from JSON through the Gson field names, with defaults for any
 * missing field, and derives display and progress facts from its destination list. The pin builder
 * walks the destinations in order, formats cash through the shared CurrencyUtils instance, and
 * asks isSingleDelivery whether to number its labels. Completion, pin presence, round-trip state
 * and cash totals are all read from the same destinations list, which may be null.
 */
package com.lorrorel.courier.models

import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import com.lorrorel.core.models.Provider
import com.lorrorel.core.models.TripStatus
import com.lorrorel.core.utils.CurrencyUtils
import com.lorrorel.courier.R
import java.util.Date

@StabilityInferred(parameters = 0)
data class CourierItem(
    @SerializedName("is_trip_cancelled_by_user")
    val isTripCancelledByUser:Int=0,


    @SerializedName("total")
    val total: Double = 0.0,

    @SerializedName("currency")
    val currency: String? = null,

    @SerializedName("is_trip_completed")
    val isTripCompleted: Int = 0,

    @SerializedName("is_provider_accepted")
    val isProviderAccepted: Int = 0,

    @SerializedName("is_provider_status")
    val isProviderStatus: TripStatus? = TripStatus.REQUESTED,

    @SerializedName("created_at")
    val userCreateTime: Date? = null,

    @SerializedName("_id")
    val id: String? = null,

    @SerializedName("provider")
    val provider: Provider? = null,

    @SerializedName("destinations")
    val destinations: ArrayList<Destination>? = null,

    @SerializedName("current_delivery")
    val currentDestination: Destination? = null,

    @SerializedName("vehicle")
    val vehicle: Vehicle? = null,

    @SerializedName("destination_address")
    val destinationAddress: String? = null,

    @SerializedName("trip_name")
    val tripName: String? = null,

    @SerializedName("unique_id")
    val uniqueId: Int? = null,

    @SerializedName("delivery_counts")
    val deliveryCounts: Int? = 0,

    @SerializedName("estimated_time")
    val estimatedTime: Int? = 0,

    @SerializedName("service_icon")
    val serviceIcon: String? = null
) {
    // The first destination carries the pickup pin; later ones carry a drop-off pin and/or cash to collect.
    fun generateSecurityPinInfo(context: Context): ArrayList<SecurityInfo> {
        val securityList = ArrayList<SecurityInfo>()
        destinations?.forEachIndexed { i, destination ->
            var amount: String? = null
            // A missing cash collection or amount counts as 0, so only a positive amount is
            // formatted into a string below.
            val cashCollected =destination.cashCollection?.amount?:0

            if (cashCollected > 0) {
                amount = CurrencyUtils.getInstance().getAmount(cashCollected)
            }
            val pin = destination.pin
            // Index 0 with a pin becomes the pickup pin; any later destination gets an entry when
            // it has a pin and is not a pickup, or when it has cash to collect, because && binds
            // tighter than ||.
            if (i == 0 && !pin.isNullOrEmpty()) {
                securityList.add(
                    SecurityInfo(
                        context.getString(R.string.courier_text_pickup_pin),
                        destination.pin, null
                    )
                )
            } else if (!pin.isNullOrEmpty() && !destination.isPickup || amount != null) {
                // A single delivery gets an unnumbered label; otherwise the index is used, so with
                // a pickup at index 0 the first drop-off is labelled 1.
                val counter: String?
                if (isSingleDelivery()) {
                    counter = ""
                } else {
                    counter = (i).toString()
                }
                securityList.add(
                    SecurityInfo(
                        context.getString(R.string.courier_text_destination_pin, counter),
                        destination.pin, amount
                    )
                )
            }
        }
        return securityList
    }

    fun hasDeliveryFinished(): Boolean {
        // A completed flag of 1 settles it; otherwise a null or empty list gives false.
        return if (isTripCompleted == 1) {
            true
        } else {
            destinations?.lastOrNull()?.status == Status.COMPLETED
        }
    }

    fun hasSecurityPins(): Boolean {
        val list = destinations ?: return false
        if (list.isEmpty()) return false
        return list.any { it.pin?.isNotEmpty() == true || it.pin?.isNotEmpty() == true }
    }

    fun isSingleDelivery(): Boolean {
        // Two destinations means a pickup plus one drop-off, and three means the same when the
        // last one is a round-trip return.
        if (destinations.isNullOrEmpty()) return true
        if (destinations?.size == 2) return true
        if (destinations?.size == 3 && destinations?.lastOrNull()?.isRoundTrip == true) return true
        return false
    }

    val totalCashCollection: Int
        get() {
            var totalCollection = 0
            destinations?.forEach {
               val collection = it.cashCollection?.amount?:0
                // Only positive amounts are added: amounts 300, none and 150 give 450.
                if (collection > 0) totalCollection += collection
            }
            return totalCollection
        }

    fun isRoundTrip(): Boolean {
        // The trip counts as a round trip when its last stop is a pickup, and as not one when the
        // list is null or empty.
        return destinations?.lastOrNull()?.isPickUp == true
    }
}
