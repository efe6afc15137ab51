package com.lorrorel.user;

import androidx.activity.ComponentActivity;

/**
 * Supplies the activity's ViewModelStore, which scopes the lazily created view model to this
 * activity.
 */
public final class ViewModelStoreProvider extends fy.n_2 implements ey.a_2 {
    public final ComponentActivity activity;

    public ViewModelStoreProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        return this.activity.getViewModelStore();
    }
}
