/*
 * Holds a WalletState email result and an Event<ActionState> OTP result. Each is a single h0_2
 * shared by a mutable field and its read-facing twin.
 */
package com.lorrorel.user.viewmodel;

import android.app.Application;

import androidx.lifecycle.h0_2;

import base.BaseViewModel2;

import models.Event;

import states.ActionState;
import states.WalletState;

public final class ForgetPasswordOtpViewModel extends BaseViewModel2 {
    public final h0_2<WalletState> emailResult;
    public final h0_2<WalletState> mutableEmailResult = new h0_2<>();
    public final h0_2<Event<ActionState>> mutableOtpResult = new h0_2<>();
    public final h0_2<Event<ActionState>> otpResult;

    public ForgetPasswordOtpViewModel(Application application) {
        super(application);
        // Both mutable fields are initialized before this body runs, so neither alias is null.
        this.emailResult = this.mutableEmailResult;
        this.otpResult = this.mutableOtpResult;
    }
}
