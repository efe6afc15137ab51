/*
 * Swaps the route line on the map, removing the previous polyline first so that only one path
 * shows. If the map is null, nothing is added.
 */
package com.lorrorel.transport.createTrip

import com.google.android.gms.maps.model.PolylineOptions
import io.reactivex.rxjava3.functions.Consumer

class DrawPathPolylineConsumer(private val activity: CreateTripActivity) : Consumer<PolylineOptions> {

    override fun accept(polylineOptions: PolylineOptions) {
        activity.googlePathPolyline?.remove()
        activity.googlePathPolyline = activity.googleMap?.addPolyline(polylineOptions)
    }
}
