/*
 * Map position plus flags for a nearby-location query; forceNeaBy and isKiosk default to false.
 */
package com.lorrorel.core.data.nearByLocation

import com.google.android.gms.maps.model.LatLng

data class NearByLocationRequest(
    val location: LatLng,
    val isInitial: Boolean,
    val forceNeaBy: Boolean = false,
    val isKiosk: Boolean = false
)
