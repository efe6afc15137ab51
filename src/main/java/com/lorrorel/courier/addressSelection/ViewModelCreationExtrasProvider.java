/*
 * A Function0 bound to one ComponentActivity. Each invoke returns that activity's default
 * view-model CreationExtras, read at call time rather than cached.
 */
package com.lorrorel.courier.addressSelection;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import r00.Function0;

import s00.Lambda;

public final class ViewModelCreationExtrasProvider extends Lambda implements Function0<CreationExtras> {
    /**
     * This keeps a strong reference to the activity for as long as the provider lives.
     */
    public final ComponentActivity activity;

    public ViewModelCreationExtrasProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override //r00.Function0
    public final CreationExtras invoke() {

        return this.activity.getDefaultViewModelCreationExtras();
    }
}
