/*
 * Gson-mapped model of a multi-dispatch courier trip summary, carrying destinations, invoice
 * lines, payment methods, vehicles, promo and Gowin points data alongside the fields inherited
 * from BaseResponse. The Gowin points, exchange rate and profile are private and reach callers
 * only through getGowinProfile, which writes the first two onto the profile. The distance saving
 * from route optimisation is derived on each read rather than stored.
 */
package com.lorrorel.courier.courierConfirmTrip

import com.google.gson.annotations.SerializedName
import com.lorrorel.core.models.BaseResponse
import com.lorrorel.core.models.GowinProfile
import com.lorrorel.core.models.PaymentMethods
import com.lorrorel.core.models.PromoCode
import com.lorrorel.core.models.TripType

/**
 * The JSON key "vehicle" fills packageSizes, not a vehicle field. Vehicles come from
 * "vehicle_list".
 */
data class MultiDispatchResumeResponse(

    @SerializedName("destinations") val destinations: ArrayList<Destination>? = null,
    @SerializedName("invoice") val invoice: ArrayList<Detail>? = null,
    @SerializedName("payment_methods") val paymentMethods: ArrayList<PaymentMethods>? = null,
    @SerializedName("service_configs") val serviceConfigs: ServiceConfigs? = null,
    @SerializedName("trip_intention_id") val tripIntentionId: String? = null,
    @SerializedName("promo_code") val promoCode: PromoCode? = null,
    @SerializedName("total") val total: Double? = null,
    @SerializedName("distance") val distance: Double? = null,
    @SerializedName("optimized_distance") val optimizedDistance: Double? = null,
    @SerializedName("optimization_discount") val optimizationDiscount: String? = null,
    @SerializedName("trip_type") val tripType: TripType? = TripType.COURIER,
    @SerializedName("vehicle") val packageSizes: ArrayList<PackageSize>? = null,
    @SerializedName("vehicle_list") val vehicleList: ArrayList<Vehicle>? = null,
    @SerializedName("gowin_discount") val gowinDiscount: Double = 0.0,
    @SerializedName("gowin_exchange_rate") private val gowinExchangeRate: Double? = null,
    @SerializedName("gowin_points") private val gowinPoints: Int? = null,
    @SerializedName("gowin_profile") private val gowinProfile: GowinProfile? = null
) : BaseResponse() {

    // Copies the response's points and exchange rate onto the profile before returning it.
    fun getGowinProfile(): GowinProfile? = gowinProfile?.apply {
        // Missing points become 0. The profile is changed in place, so every call rewrites the
        // same object with the same values.
        usedPoints = this@MultiDispatchResumeResponse.gowinPoints ?: 0
        // A missing exchange rate is passed as 1.0.
        setGowinExchangeRate(this@MultiDispatchResumeResponse.gowinExchangeRate ?: 1.0)
    }

    /**
     * For example, distance 12.5 and optimizedDistance 9.0 give 3.5. A null optimizedDistance
     * returns the whole distance, and the result is negative if the optimised distance is larger.
     */
    val optimisedDistanceDiff: Double
        get() = (distance ?: 0.0).minus(optimizedDistance ?: 0.0)
}
