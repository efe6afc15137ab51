/*
 * Handles a PIN verification result for ForgotPasswordOtpActivity. A successful response opens
 * CreatePasswordActivity, carrying the user and the incoming intent's data and action. A failed
 * one shows the parsed error through the activity's view model.
 */
package com.lorrorel.user;

import android.content.Intent;
import android.net.Uri;

import com.lorrorel.core.base.BaseViewModel;
import com.lorrorel.user.utils.ApiErrorHelper;

import base.PutUserExtras;
import common.User;
import responses.VerifyOtpResponse;

public final class VerifyResultHandler extends fy.n_2 implements ey.l_2 {
    public VerifyResultHandler(ForgotPasswordOtpActivity owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object p1) {
        VerifyOtpResponse response = (VerifyOtpResponse)p1;
        ForgotPasswordOtpActivity activity = this.owner;
        if (response.isSuccess()) {
            User user = activity.user;
            PutUserExtras putUserExtras = new PutUserExtras(user);

            Intent intent = new Intent(activity, CreatePasswordActivity.class);
            putUserExtras.invoke(intent);

            Uri uri;
            if (activity.getIntent().getData() != null) {
                String decoded = Uri.decode(String.valueOf(activity.getIntent().getData()));
                uri = Uri.parse(decoded);
            } else {
                uri = null;
            }

            intent.setData(uri);
            intent.setAction(activity.getIntent().getAction());
            // A negative request code means no result is delivered back to this activity.
            activity.startActivityForResult(intent, -1, null);
        } else {
            BaseViewModel model = activity.getViewModel();
            model.showError(ApiErrorHelper.parseError(response.getError()));
        }

        return qx.a0_2.a;
    }

    public final ForgotPasswordOtpActivity owner;
}
