package com.lorrorel.core.models

import com.google.gson.annotations.SerializedName

/** One route of a routing (OSRM) response: its encoded polyline, length in metres and time in seconds. */
data class Route(
    @SerializedName("geometry")
    val geometry: String? = null,

    @SerializedName("distance")
    val distance: Double = 0.0,

    @SerializedName("duration")
    val duration: Double = 0.0
) {
    val distanceInKm: Double
        get() = distance / 1000
}
