/*
 * A Function0 bound to one ComponentActivity. Each invoke returns that activity's default
 * ViewModelProvider.Factory, fetched at call time.
 */
package com.lorrorel.courier.addressSelection;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import r00.Function0;

import s00.Lambda;

public final class ViewModelFactoryProvider extends Lambda implements Function0<ViewModelProvider.Factory> {
    /**
     * This keeps a strong reference to the activity for as long as the provider lives.
     */
    public final ComponentActivity activity;

    @Override //r00.Function0
    public final ViewModelProvider.Factory invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }

    public ViewModelFactoryProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }
}
