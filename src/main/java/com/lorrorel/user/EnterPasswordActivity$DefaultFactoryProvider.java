/*
 * A no-argument Kotlin function object that, when invoked, returns the captured activity's default
 * ViewModel provider factory. ViewModelLazy uses it to create the view model on first access.
 */
package com.lorrorel.user;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EnterPasswordActivity$DefaultFactoryProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public EnterPasswordActivity$DefaultFactoryProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
