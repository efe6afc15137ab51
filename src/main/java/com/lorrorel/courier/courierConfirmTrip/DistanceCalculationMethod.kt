package com.lorrorel.courier.courierConfirmTrip

import com.google.gson.annotations.SerializedName

/**
 * How the service prices the distance of a delivery.
 */
enum class DistanceCalculationMethod {
    @SerializedName("estimated")
    ESTIMATED
}
