/*
 * Exposes one ReferralInfo holder under two names: the constructor assigns referral from
 * mutableReferral, so both point at the same instance.
 */
package com.lorrorel.user.viewmodel;

import android.app.Application;

import androidx.lifecycle.h0_2;

import base.BaseViewModel2;

import models.ReferralInfo;

public final class ReferralViewModel extends BaseViewModel2 {
    public final h0_2<ReferralInfo> referral;
    public final h0_2<ReferralInfo> mutableReferral = new h0_2<>();

    public ReferralViewModel(Application application) {
        super(application);
        this.referral = this.mutableReferral;
    }
}
