/*
 * Exposes one WalletState holder for a registration step; it is created in the field initializer
 * and aliased by emailResult in the constructor.
 */
package com.lorrorel.user.viewmodel;

import android.app.Application;

import androidx.lifecycle.h0_2;

import base.BaseViewModel2;

import states.WalletState;

public final class RegisterViewModel extends BaseViewModel2 {
    public final h0_2<WalletState> emailResult;
    public final h0_2<WalletState> mutableEmailResult = new h0_2<>();

    public RegisterViewModel(Application application) {
        super(application);
        this.emailResult = this.mutableEmailResult;
    }
}
