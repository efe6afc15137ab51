/*
 * A no-argument Kotlin function object that, when invoked, returns the captured activity's default
 * ViewModel creation extras. ViewModelLazy takes it as its extras producer.
 */
package com.lorrorel.user;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EnterPasswordActivity$CreationExtrasProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public EnterPasswordActivity$CreationExtrasProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        return this.activity.getDefaultViewModelCreationExtras();
    }
}
