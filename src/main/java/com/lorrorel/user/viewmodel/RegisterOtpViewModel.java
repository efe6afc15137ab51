/*
 * Holds an AuthResponse OTP result and a WalletState email result. Each public field aliases the
 * h0_2 that the field initializers create for its mutable twin, and those initializers run before
 * the constructor body.
 */
package com.lorrorel.user.viewmodel;

import android.app.Application;

import androidx.lifecycle.h0_2;

import base.BaseViewModel2;

import models.AuthResponse;

import states.WalletState;

public final class RegisterOtpViewModel extends BaseViewModel2 {
    public final h0_2<WalletState> emailResult;
    public final h0_2<WalletState> mutableEmailResult = new h0_2<>();
    public final h0_2<AuthResponse> mutableOtpResult = new h0_2<>();
    public final h0_2<AuthResponse> otpResult;

    public RegisterOtpViewModel(Application application) {
        super(application);
        this.otpResult = this.mutableOtpResult;
        this.emailResult = this.mutableEmailResult;
    }
}
