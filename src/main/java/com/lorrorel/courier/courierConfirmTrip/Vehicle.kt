/*
 * Holds one vehicle service option for a courier trip, read from and written to snake_case JSON
 * keys through Gson's SerializedName and made Parcelable by kotlinx.parcelize so it can travel in
 * an Android Bundle or Intent.
 */
package com.lorrorel.courier.courierConfirmTrip

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every parameter has a default, so Kotlin adds a no-argument constructor that Gson can use,
 * leaving missing keys null or false; only isSelected, eta, nearestDriver and intentionId are var,
 * so those can change after parsing.
 */
@Parcelize
data class Vehicle(
    @SerializedName("is_selected") var isSelected: Boolean = false,
    @SerializedName("vehicle_service_id") val vehicleServiceId: String? = null,
    @SerializedName("vehicle_type_id") val vehicleTypeId: String?= null,
    @SerializedName("surge_multiplier") val surgeMultiplier: String?= null,
    @SerializedName("is_apply_surge_price") val isApplySurgePrice: Boolean = false,
    @SerializedName("vehicle_service_icon") val vehicleServiceIcon: String?= null,
    @SerializedName("vehicle_service_name") val vehicleServiceName: String?= null,
    @SerializedName("vehicle_fare_estimate") val vehicleFareEstimate: Double? = null,
    @SerializedName("vehicle_fare_estimate_after_promo") val vehicleFareEstimateAfterPromo: Double? = null,
    @SerializedName("eta") var eta: String?= null,
    @SerializedName("nearest_driver") var nearestDriver: String?= null,
    @SerializedName("promo_id") val promoId: String?= null,
    @SerializedName("intention_id") var intentionId: String?= null
) : Parcelable
