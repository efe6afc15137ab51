/*
 * Rx mapper taking a pair's first element as a LatLng; other values throw.
 */
package com.lorrorel.money.presentation.kiosk

import com.google.android.gms.maps.model.LatLng
import io.reactivex.rxjava3.functions.Function

object PairFirstLatLngFunction : Function<Pair<*, *>, LatLng> {

    override fun apply(it: Pair<*, *>): LatLng = it.first as LatLng
}
