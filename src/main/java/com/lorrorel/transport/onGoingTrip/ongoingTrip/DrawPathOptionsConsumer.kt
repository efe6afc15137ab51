/*
 * An Rx consumer that casts each item to PolylineOptions and replaces the fragment's route line
 * with it, removing the old line first.
 */
package com.lorrorel.transport.onGoingTrip.ongoingTrip

import com.google.android.gms.maps.model.PolylineOptions
import io.reactivex.rxjava3.functions.Consumer

class DrawPathOptionsConsumer<T : Any>(private val fragment: TripFragment) : Consumer<T> {
    override fun accept(t: T) {
        val polylineOptions = t as PolylineOptions
        with(fragment){
            googlePathPolyline?.remove()
            // If googleMap is null, googlePathPolyline becomes null.
            googlePathPolyline = googleMap?.addPolyline(polylineOptions)
        }
    }

}
