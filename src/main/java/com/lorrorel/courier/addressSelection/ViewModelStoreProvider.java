/*
 * A Function0 bound to one ComponentActivity. Each invoke returns that activity's ViewModelStore,
 * fetched at call time.
 */
package com.lorrorel.courier.addressSelection;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import r00.Function0;

import s00.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0<ViewModelStore> {
    /**
     * This keeps a strong reference to the activity for as long as the provider lives.
     */
    public final ComponentActivity activity;

    @Override //r00.Function0
    public final ViewModelStore invoke() {
        return this.activity.getViewModelStore();
    }

    public ViewModelStoreProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }
}
