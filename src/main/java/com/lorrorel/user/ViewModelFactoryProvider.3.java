package com.lorrorel.user;

import androidx.activity.ComponentActivity;

/**
 * Supplies the activity's default ViewModel factory to the view model delegate each time it is
 * invoked.
 */
public final class ViewModelFactoryProvider extends fy.n_2 implements ey.a_2 {
    public final ComponentActivity activity;

    public ViewModelFactoryProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        androidx.lifecycle.d1_2.b_2 defaultViewModelProviderFactory = this.activity.getDefaultViewModelProviderFactory();
        fy.m_2.g(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }
}
