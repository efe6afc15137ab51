/*
 * A shared Consumer whose accept casts its input to Throwable, passes it to Intrinsics.h, and does
 * nothing else.
 */
package com.lorrorel.courier.addressSelection;

import dz.Consumer;

import s00.Intrinsics;

public final class ErrorResultConsumer<T> implements Consumer<T> {
    public static final ErrorResultConsumer instance = new ErrorResultConsumer<>();

    @Override // dz.Consumer
    public final void accept(T t) {
        // A non-Throwable input fails here with ClassCastException.
        Intrinsics.h((Throwable) t, "it");
    }
}
