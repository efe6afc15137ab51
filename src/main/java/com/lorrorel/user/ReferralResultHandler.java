/*
 * Handles each referral response the activity observes from its view model. On success it saves
 * is_referral_apply to preferences, posts a success message and moves to the next screen;
 * otherwise it shows the error on the activity and posts an error message. It returns Unit, as a
 * one-argument function must.
 */
package com.lorrorel.user;

import android.content.SharedPreferences;

import com.lorrorel.user.utils.ApiErrorHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import prefs.PreferenceHelper;
import response.ReferralResponse;

public final class ReferralResultHandler extends Lambda implements Function1 {

    @Override
    public final Object invoke(Object value) {
        ReferralResponse result = (ReferralResponse) value;
        if (result.isSuccess()) {
            PreferenceHelper preferenceHelper = host.getPreferenceHelper();
            int isReferralApply = result.getIsReferralApply();
            SharedPreferences.Editor editor = preferenceHelper.preferences.edit();
            editor.putInt("is_referral_apply", isReferralApply);
            // commit writes synchronously, so the flag is saved before navigateNext runs.
            editor.commit();
            ApiErrorHelper apiErrorHelper = ApiErrorHelper.INSTANCE;
            host.getViewModel().postSuccess(ApiErrorHelper.getSuccessMessage(result.getMessage()));
            host.navigateNext();
        } else {
            // The error goes to two places: shown directly on the host, and posted to the view
            // model as a message.
            host.showError(result.getError());
            ApiErrorHelper apiErrorHelper = ApiErrorHelper.INSTANCE;
            host.getViewModel().postError(ApiErrorHelper.getErrorMessage(result.getError()));
        }
        return Unit.INSTANCE;
    }
    public final ReferralEnterActivity host;

    public ReferralResultHandler(ReferralEnterActivity host) {
        super(1);
        this.host = host;
    }
}
