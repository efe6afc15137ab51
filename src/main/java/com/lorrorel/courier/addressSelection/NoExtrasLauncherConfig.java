/*
 * A shared Function1 over an Intent. It passes the Intent to Intrinsics.h under the label
 * "$this$launchActivity" and returns Unit.INSTANCE, leaving the Intent unchanged.
 */
package com.lorrorel.courier.addressSelection;

import android.content.Intent;

import e00.Unit;

import r00.Function1;

import s00.Intrinsics;
import s00.Lambda;

public final class NoExtrasLauncherConfig extends Lambda implements Function1<Intent, Unit> {
    /**
     * This is one stateless instance that every caller can reuse.
     */
    public static final NoExtrasLauncherConfig instance = new NoExtrasLauncherConfig(1);

    @Override // r00.Function1
    public final Unit invoke(Intent intent) {
        Intrinsics.h(intent, "$this$launchActivity");
        return Unit.INSTANCE;
    }

    public NoExtrasLauncherConfig(int i) {
        super(i);
    }
}
