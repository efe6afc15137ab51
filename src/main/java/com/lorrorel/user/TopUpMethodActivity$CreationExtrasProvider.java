/*
 * Supplies the activity's default view-model creation extras on demand; used as the third provider
 * of the activity's lazily created view model.
 */
package com.lorrorel.user;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TopUpMethodActivity$CreationExtrasProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public TopUpMethodActivity$CreationExtrasProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return this.activity.getDefaultViewModelCreationExtras();
    }
}
