/*
 * A Function1 that passes the Intent to Intrinsics.h and then writes the captured flag as the
 * boolean extra "is_pick".
 */
package com.lorrorel.courier.addressSelection;

import android.content.Intent;

import e00.Unit;

import r00.Function1;

import s00.Intrinsics;
import s00.Lambda;

// Lambda: put boolean extra onto the Intent
public final class IsPickExtraSetter extends Lambda implements Function1<Intent, Unit> {
    /**
     * This is set once in the constructor. For example, new IsPickExtraSetter(true) always puts
     * is_pick=true.
     */
    public final boolean isPick;

    @Override // r00.Function1
    public final Unit invoke(Intent intent) {
        Intrinsics.h(intent, "$this$launchActivity");
        intent.putExtra("is_pick", isPick);
        return Unit.INSTANCE;
    }

    public IsPickExtraSetter(boolean isPick) {
        super(1);
        this.isPick = isPick;
    }
}
