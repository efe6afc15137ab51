/*
 * Maps a Pair emitted in an RxJava chain to its first element, which must be a LatLng or the cast
 * throws.
 */
package com.lorrorel.transport.selectAddress

import com.google.android.gms.maps.model.LatLng
import io.reactivex.rxjava3.functions.Function
import kotlin.Pair

object FirstOfPairToLatLng : Function<Pair<*, *>, LatLng> {
    override fun apply(t: Pair<*, *>): LatLng {
        return t.first as LatLng
    }
}
