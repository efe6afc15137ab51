/*
 * RxJava mapping step that drops the second half of a pair and keeps its LatLng.
 */
package com.lorrorel.address.addressSelection

import com.google.android.gms.maps.model.LatLng

import io.reactivex.rxjava3.functions.Function

import kotlin.Pair

object PairToLatLng : Function<Pair<LatLng, *>, LatLng> {
    override fun apply(it: Pair<LatLng, *>): LatLng = it.first
}
