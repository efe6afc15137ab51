package com.lorrorel.core

/**
 * What the trip summary learnt of the trip being requested: its distance, and the drivers around
 * the pick-up with the nearest one, kept for the screens that follow the request.
 */
object PassRequestData {
    /** The trip's distance as shown ("12 Km") and as a number. */
    var distanceString: String? = null
    var distanceCount: Double = 0.0

    /** True once drivers were first seen around the pick-up. */
    var isProviderMoving: Boolean = false
    var providerLat: Double = 0.0
    var providerLng: Double = 0.0

    /** The drivers of the selected service around the pick-up; null when there are none. */
    var availProvidersList: List<*>? = null

    /** The priced trip's maximum distance and its unit. */
    var transportDist: Double? = null
    var transportUnit: Int? = null
}
