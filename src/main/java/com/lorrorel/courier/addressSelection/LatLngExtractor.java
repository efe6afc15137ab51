/*
 * A shared Function that casts its input to n_2, passes it to Intrinsics.h, and returns that
 * object's s field as a LatLng.
 */
package com.lorrorel.courier.addressSelection;

import com.google.android.gms.maps.model.LatLng;

import dz.Function;

import e00.n_2;

import s00.Intrinsics;

public final class LatLngExtractor<T, R> implements Function<T, R> {
    public static final LatLngExtractor instance = new LatLngExtractor<>();

    @Override // dz.Function
    public final R apply(T t) {
        n_2 result = (n_2) t;
        Intrinsics.h(result, "it");
        // The cast to R is unchecked. A non-LatLng s throws ClassCastException here.
        return (R) ((LatLng) result.s);
    }
}
