/*
 * Holds a list of PaymentToken in one h0_2 shared by mutableTokens and tokens, plus the PaymentApi
 * passed in.
 */
package com.lorrorel.user.viewmodel;

import android.app.Application;

import androidx.lifecycle.h0_2;

import base.BaseViewModel2;

import java.util.ArrayList;

import payment.PaymentApi;

import tokens.PaymentToken;

public final class TokenListViewModel extends BaseViewModel2 {
    public final PaymentApi paymentApi;
    public final h0_2<ArrayList<PaymentToken>> tokens;
    public final h0_2<ArrayList<PaymentToken>> mutableTokens;

    public TokenListViewModel(Application application, PaymentApi paymentApi) {
        super(application);
        this.paymentApi = paymentApi;
        // Both fields alias one instance, so readers of tokens see whatever is written through
        // mutableTokens.
        h0_2<ArrayList<PaymentToken>> tokensData = new h0_2<>();
        this.mutableTokens = tokensData;
        this.tokens = tokensData;
    }
}
