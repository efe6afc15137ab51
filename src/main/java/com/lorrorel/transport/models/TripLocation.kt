/*
 * Gson model of a trip's route data: two path strings and a list of coordinates.
 */
package com.lorrorel.transport.models

import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.SerializedName

data class TripLocation (
    @SerializedName("googlePickUpLocationToDestinationLocation")
    val googlePickUpLocationToDestinationLocation: String? = null,
    @SerializedName("googlePathStartLocationToPickUpLocation")
    val googlePathStartLocationToPickUpLocation: String? = null,
    @SerializedName("startTripToEndTripLocations")
    val startTripToEndTripLocations: List<LatLng>? = null
) {
    /**
     * Recomputed on each read. It drops null entries Gson may put in the list and returns an empty
     * list when the field is absent.
     */
    val tripPath: List<LatLng>
        get() {
            return startTripToEndTripLocations?.filterNotNull() ?: listOf()
        }
}
