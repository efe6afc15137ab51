/*
 * Models one transport option for a trip, read from JSON through Gson field names and passed
 * between Android components as a Parcelable. The pricing fields combine into a derived final
 * price, and the hourly pricing entries yield a list of durations. Selection, ETA, nearest driver,
 * intention, upgrade difference, suggestion and initial trip are mutable, so they can be updated
 * after parsing.
 */
package com.lorrorel.transport.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class AvailableTransport(
    @SerializedName("_id") val id: String? = null,
    @SerializedName("promo_id") val promoId: String? = null,
    @SerializedName("promo_code") val promoCode: String? = "",
    @SerializedName("promo_discount") val promoDiscount: String? = null,
    @SerializedName("trip_promo_type") val tripPromoType: String? = null,
    @SerializedName("is_selected") var isSelected: Boolean = false,
    @SerializedName("alternative_service_recommendation") val alternativeServiceRecommendation: Boolean = false,
    @SerializedName("estimate_price") val estimatePrice: Double? = null,
    @SerializedName("promo_amount") val promoAmount: Double? = null,
    @SerializedName("gowin_discount") val gowinDiscount: Double? = null,
    @SerializedName("type_details") val typeDetails: TypeDetails? = null,
    @SerializedName("estimate_price_after_promo") val estimatePriceAfterPromo: String? = null,
    @SerializedName("total_price") val totalPrice: Double? = null,
    @SerializedName("eta") var eta: String? = null,
    @SerializedName("distance") val distance: Double = 0.0,
    @SerializedName("nearest_driver") var nearestDriver: String? = null,
    @SerializedName("is_apply_excess_pickup_fee") val isApplyExcessPickupFee: Boolean = false,
    @SerializedName("excess_pickup_limit") val excessPickupLimit: Double = 0.0,
    @SerializedName("is_apply_surge_price") val isApplySurgePrice: Boolean = false,
    @SerializedName("hourly_pricing") val hourlyPricing: ArrayList<HourlyTime>? = null,
    @SerializedName("surge_start_hour") val surgeStartHour: String? = null,
    @SerializedName("surge_end_hour") val surgeEndHour: String? = null,
    @SerializedName("intention_id") var intentionId: String? = null,
    var upgradePriceDiff: Double? = null,
    var suggestion: Suggestion? = null,
    var initialTripId: String? = null,
) : Parcelable {

    // A server total wins; otherwise it is estimate minus promo minus gowin discount, with missing
    // values counting as zero, e.g. estimate 50.0, promo 5.0, gowin 2.0 and no total gives 43.0.
    val finalPrice
        get() = totalPrice ?: ((estimatePrice ?: 0.0) - (promoAmount ?: 0.0)) - (gowinDiscount ?: 0.0)

    fun getHourlyDurations(): ArrayList<Int?> {
        val durations = ArrayList<Int?>()
        // A null hourlyPricing yields an empty list.
        hourlyPricing?.forEach {
            // We don't add "0" time.
            if (it.duration != null && it.duration != 0) {
                // Null durations are skipped too, so no list entry is ever null.
                durations.add(it.duration)
            }
        }
        return durations
    }

    // Accepts only a non-null amount; assigning the property directly can still set null.
    fun setUpgradePriceDiff(amount: Double) {
        upgradePriceDiff = amount
    }

}
