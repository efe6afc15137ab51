/*
 * Handles each email verification result that the activity observes. A successful state opens
 * RegisterCreatePasswordActivity carrying the activity's user, the incoming intent's data and its
 * action. Any other state shows the error text from ApiErrorHelper through the activity's view
 * model.
 */
package com.lorrorel.user;

import android.content.Intent;
import android.net.Uri;

import com.lorrorel.core.base.BaseViewModel;
import com.lorrorel.user.utils.ApiErrorHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import state.WalletState;
import ui.IntentUserSetup;

public final class ResultHandler extends Lambda<Unit> implements Function1<WalletState, Unit> {
    public final EnterEmailActivity owner;

    public ResultHandler(EnterEmailActivity activity) {
        super(1);
        this.owner = activity;
    }

    @Override
    public final Unit invoke(WalletState walletState) {
        WalletState walletState2 = walletState;
        if (walletState2.isSuccess()) {
            IntentUserSetup userSetup = new IntentUserSetup(this.owner.user);
            Intent intent = new Intent(this.owner, RegisterCreatePasswordActivity.class);
            userSetup.invoke(intent);
            Uri uri = null;
            if (this.owner.getIntent().getData() != null) {
                // The incoming data URI is decoded and then parsed again, so an escaped sequence
                // such as %2F reaches the next screen as a literal slash; without data, the new
                // intent's data stays null.
                String decode = Uri.decode(String.valueOf(this.owner.getIntent().getData()));
                Intrinsics.checkNotNullExpressionValue(decode, "decode(this.intent.data.toString())");
                Uri parse = Uri.parse(decode);
                Intrinsics.checkNotNullExpressionValue(parse, "parse(this)");
                uri = parse;
            }
            intent.setData(uri);
            intent.setAction(this.owner.getIntent().getAction());
            // A negative request code means no result is returned to this activity.
            this.owner.startActivityForResult(intent, -1, null);
        } else {
            BaseViewModel viewModel = this.owner.getViewModel();
            ApiErrorHelper apiErrorHelper = ApiErrorHelper.INSTANCE;
            viewModel.showMessage(ApiErrorHelper.getErrorMessage(walletState2.getError()));
        }
        return Unit.INSTANCE;
    }
}
