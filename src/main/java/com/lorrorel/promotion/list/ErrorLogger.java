/*
 * Error handler that only checks the Throwable it receives is non-null and otherwise ignores it;
 * the Object overload casts and delegates.
 */
package com.lorrorel.promotion.list;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorLogger<T> implements dz.e_2 {

    public static final ErrorLogger INSTANCE = new ErrorLogger<>();

    public final void accept(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }

    @Override
    public final void accept(Object o) {
        accept((Throwable) o);
    }
}
