package com.lorrorel.courier.models

import com.google.gson.annotations.SerializedName

/**
 * The point and address the user asked for at a destination of a delivery.
 */
data class RequestedDestinationLocation(
    @SerializedName("lat") val lat: Double? = null,
    @SerializedName("lng") val lng: Double? = null,
    @SerializedName("address_name") val addressName: String? = null
)
