package com.lorrorel.user;

import androidx.activity.ComponentActivity;

/**
 * Supplies the activity's default factory to ViewModelLazy when the view model is first created.
 */
public final class DefaultFactoryProvider extends fy.n_2 implements ey.a_2 {
    public final ComponentActivity activity;

    public DefaultFactoryProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
