/*
 * Supplies one shared Intent callback that rejects null through the Kotlin parameter check and
 * otherwise does nothing but return Unit.
 */
package com.lorrorel.courier.home;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EmptyIntentCallback extends Lambda implements Function1 {
    /**
     * A single instance suffices since the callback holds no state.
     */
    public static final EmptyIntentCallback IGNORE_INTENT = new EmptyIntentCallback(1);

    @Override
    public final Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((Intent) o, "$this$null");
        return Unit.INSTANCE;
    }

    public EmptyIntentCallback(int arity) {
        super(arity);
    }
}
