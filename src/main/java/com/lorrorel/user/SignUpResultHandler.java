/*
 * Handles each emailResult value for RegisterActivity: a successful result opens
 * RegisterOtpActivity carrying the activity's userInfo and its launch data and action, and a
 * failed one is turned into a message posted on the activity's view model.
 */
package com.lorrorel.user;

import android.content.Intent;
import android.net.Uri;

import com.lorrorel.core.base.BaseViewModel;
import com.lorrorel.user.utils.ApiErrorHelper;

import screens.OtpIntentBuilder;

public final class SignUpResultHandler extends fy.n_2 implements ey.l_2 {
    public final RegisterActivity registerActivity;

    public SignUpResultHandler(RegisterActivity registerActivity) {
        super(1);
        this.registerActivity = registerActivity;
    }

    @Override
    public final Object invoke(Object o) {
        results.WalletState wallet = (results.WalletState) o;
        if (wallet.isSuccess()) {
            // userInfo is read when the result arrives, so the names written by the click handler
            // are included.
            OtpIntentBuilder otpIntentBuilder = new OtpIntentBuilder(registerActivity.userInfo);
            Intent intent = new Intent(registerActivity, RegisterOtpActivity.class);
            otpIntentBuilder.invoke(intent);
            intent.setData(registerActivity.getIntent().getData() != null ? Uri.parse(Uri.decode(String.valueOf(registerActivity.getIntent().getData()))) : null);
            intent.setAction(registerActivity.getIntent().getAction());
            registerActivity.startActivityForResult(intent, -1, null);
        } else {
            BaseViewModel viewModel = this.registerActivity.getViewModel();
            // The failure's error is turned into a message by ApiErrorHelper before it is posted.
            viewModel.postError(ApiErrorHelper.getErrorMessage(wallet.getError()));
        }
        return qx.a0_2.a;
    }
}
