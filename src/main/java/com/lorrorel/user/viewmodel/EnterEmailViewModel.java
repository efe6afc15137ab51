/*
 * Holds one WalletState h0_2 for an email step, reachable through both fields.
 */
package com.lorrorel.user.viewmodel;

import android.app.Application;

import androidx.lifecycle.h0_2;

import base.BaseViewModel2;

import states.WalletState;

public final class EnterEmailViewModel extends BaseViewModel2 {
    public final h0_2<WalletState> mutableEmailResult = new h0_2<>();
    public final h0_2<WalletState> emailResult;

    public EnterEmailViewModel(Application application) {
        super(application);
        // Field initializers run before this body, so the copied reference is never null.
        this.emailResult = this.mutableEmailResult;
    }
}
