/*
 * Rx mapper that keeps the first coordinate of a pair of LatLng; anything other than a Pair makes
 * the cast throw.
 */
package com.lorrorel.courier.addressSelection

import com.google.android.gms.maps.model.LatLng
import io.reactivex.rxjava3.functions.Function

object  LatLngFromPairFunction: Function<Any, LatLng> {
    override fun apply(t: Any): LatLng {
        val gmsLatLong: Pair<LatLng, LatLng> =
            t as Pair<LatLng, LatLng>
        return gmsLatLong.first
    }

}
