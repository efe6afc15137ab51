package com.lorrorel.user;

import androidx.activity.ComponentActivity;

public final class CreationExtrasProvider extends fy.n_2 implements ey.a_2 {
    public CreationExtrasProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        j4.a_2 defaultViewModelCreationExtras = activity.getDefaultViewModelCreationExtras();
        return defaultViewModelCreationExtras;
    }

    public final ComponentActivity activity;
}
