/*
 * Holds service feature flags that Gson reads from JSON through the serialized names; each flag
 * defaults to false and the distance method to null.
 */
package com.lorrorel.courier.courierConfirmTrip

import com.google.gson.annotations.SerializedName

data class ServiceConfigs(
    @SerializedName("distance_calculation_method")
    val distanceCalculationMethod: DistanceCalculationMethod? = null,
    @SerializedName("enable_cash_on_delivery")
    val enableCashOnDelivery: Boolean = false,
    @SerializedName("enable_custom_pricing")
    val enableCustomPricing: Boolean = false,
    @SerializedName("enable_round_trip")
    val enableRoundTrip: Boolean = false,
    @SerializedName("enable_route_optimization")
    val enableRouteOptimization: Boolean = false
) {
    /**
     * Tied only to cash on delivery: the payment time toggle is offered just when that flag is
     * true.
     */
    fun allowPaymentTimeToggle(): Boolean {
        return enableCashOnDelivery
    }
}
