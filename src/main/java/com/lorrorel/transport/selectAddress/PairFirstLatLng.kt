/*
 * Maps a pair to its LatLng half and drops the second value, for use as an Rx map step.
 */
package com.lorrorel.transport.selectAddress

import com.google.android.gms.maps.model.LatLng
import io.reactivex.rxjava3.functions.Function

internal object PairFirstLatLng : Function<Pair<LatLng, Any>, LatLng> {
    override fun apply(latLngAnyPair: Pair<LatLng, Any>): LatLng {
        return latLngAnyPair.first
    }
}
