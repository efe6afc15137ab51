package com.lorrorel.user;

import androidx.activity.ComponentActivity;

/**
 * Supplies the activity's ViewModelStore, which survives recreate(), so the view model outlives a
 * language switch.
 */
public final class ViewModelStoreProvider extends fy.n_2 implements ey.a_2 {
    public final ComponentActivity activity;

    public ViewModelStoreProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        androidx.lifecycle.f1_2 viewModelStore = this.activity.getViewModelStore();
        fy.m_2.g(viewModelStore, "viewModelStore");
        return viewModelStore;
    }
}
