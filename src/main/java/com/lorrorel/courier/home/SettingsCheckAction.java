/*
 * Wraps CourierHomeActivity.checkLocationSettings2 as a zero-argument callback, so whoever holds
 * this function can re-run the location settings check later.
 */
package com.lorrorel.courier.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SettingsCheckAction extends Lambda implements Function0 {
    public final CourierHomeActivity activity;

    @Override
    public final Object invoke() {
        activity.checkLocationSettings2();
        return Unit.INSTANCE;
    }

    public SettingsCheckAction(CourierHomeActivity activity) {
        super(0);
        this.activity = activity;
    }
}
