/*
 * A shared Consumer whose accept casts its input to String, passes it to Intrinsics.h, and does
 * nothing more.
 */
package com.lorrorel.courier.addressSelection;

import dz.Consumer;

import s00.Intrinsics;

public final class StringResultConsumer<T> implements Consumer<T> {
    public static final StringResultConsumer instance = new StringResultConsumer<>();

    @Override // dz.Consumer
    public final void accept(T t) {
        // A non-String input fails here with ClassCastException.
        Intrinsics.h((String) t, "it");
    }
}
