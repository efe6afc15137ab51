/*
 * Rx mapper that keeps only the LatLng from a pair and drops the second value, which may be null.
 */
package com.lorrorel.dispatcher.addressSelection

import com.google.android.gms.maps.model.LatLng
import io.reactivex.rxjava3.functions.Function
import kotlin.Pair

class DispatcherTransportAddressSelectionActivityCameraIdleLatLngMapper : Function<Pair<LatLng, Any?>, LatLng> {
    override fun apply(pair: Pair<LatLng, Any?>): LatLng {
        return pair.first
    }
}
