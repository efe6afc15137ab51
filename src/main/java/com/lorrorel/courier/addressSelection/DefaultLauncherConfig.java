/*
 * A shared Function1 over an Intent. It passes the Intent to Intrinsics.h under the label
 * "$this$launchActivity", then returns Unit.INSTANCE without adding any extras.
 */
package com.lorrorel.courier.addressSelection;

import android.content.Intent;

import e00.Unit;

import r00.Function1;

import s00.Intrinsics;
import s00.Lambda;

public final class DefaultLauncherConfig extends Lambda implements Function1<Intent, Unit> {
    /**
     * This is the single shared instance. The class holds no state, so one object can serve every
     * caller.
     */
    public static final DefaultLauncherConfig instance = new DefaultLauncherConfig(1);

    @Override // r00.Function1
    public final Unit invoke(Intent intent) {
        Intrinsics.h(intent, "$this$launchActivity");
        return Unit.INSTANCE;
    }

    public DefaultLauncherConfig(int i) {
        super(i);
    }
}
