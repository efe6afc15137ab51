package com.lorrorel.user;

import androidx.activity.ComponentActivity;

/**
 * Supplies the activity's default creation extras to ViewModelLazy when the view model is created.
 */
public final class CreationExtrasProvider extends fy.n_2 implements ey.a_2 {
    public final ComponentActivity activity;

    public CreationExtrasProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        return this.activity.getDefaultViewModelCreationExtras();
    }
}
