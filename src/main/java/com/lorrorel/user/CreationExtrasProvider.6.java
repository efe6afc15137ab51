package com.lorrorel.user;

import androidx.activity.ComponentActivity;

/**
 * Supplies the activity's default creation extras, including its intent extras, for the view model
 * factory.
 */
public final class CreationExtrasProvider extends fy.n_2 implements ey.a_2 {
    public final ComponentActivity activity;

    public CreationExtrasProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        j4.a_2 defaultViewModelCreationExtras = this.activity.getDefaultViewModelCreationExtras();
        fy.m_2.g(defaultViewModelCreationExtras, "this.defaultViewModelCreationExtras");
        return defaultViewModelCreationExtras;
    }
}
