/*
 * An RxJava mapper that keeps only the LatLng from a Pair and drops the second value, whatever its
 * type.
 */
package com.lorrorel.money.presentation.kiosk

import com.google.android.gms.maps.model.LatLng
import io.reactivex.rxjava3.functions.Function
import kotlin.Pair

object KioskHomePairToLatLng: Function<Pair<LatLng, *>, LatLng> {
    @Throws(Throwable::class)
    override fun apply(t: Pair<LatLng, *>): LatLng {
        return t.first
    }
}
