/*
 * Takes a pair's first element as a LatLng; any other type throws ClassCastException.
 */
package com.lorrorel.user

import com.google.android.gms.maps.model.LatLng
import io.reactivex.rxjava3.functions.Function

object PairToLatLngFunction : Function<Pair<*, *>, LatLng> {
    override fun apply(t: Pair<*, *>) = t.first as LatLng
}
