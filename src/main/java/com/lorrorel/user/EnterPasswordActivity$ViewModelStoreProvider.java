/*
 * A no-argument Kotlin function object that, when invoked, returns the captured activity's
 * ViewModelStore. ViewModelLazy uses it to find or keep the view model across configuration
 * changes.
 */
package com.lorrorel.user;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EnterPasswordActivity$ViewModelStoreProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public EnterPasswordActivity$ViewModelStoreProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        return this.activity.getViewModelStore();
    }
}
