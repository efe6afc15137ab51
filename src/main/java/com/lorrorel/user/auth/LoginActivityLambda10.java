/*
 * One object serves three callbacks, and each casts the single captured value to the type it
 * needs, so an instance works only for the callback that matches what it captured; any other
 * throws ClassCastException. As a camera zoom mapper it rebuilds a zoom state from a ratio range,
 * as a fragment-result listener it opens email validation, and as a card text listener it reports
 * a completed postal code.
 */
package com.lorrorel.user.auth;

import android.os.Bundle;
import android.util.Range;

import androidx.arch.core.util.Function;
import androidx.camera.core.ZoomState;
import androidx.camera.core.impl.AdapterCameraInfo;
import androidx.camera.core.internal.ImmutableZoomState;
import androidx.fragment.app.FragmentResultListener;

import com.lorrorel.user.R;
import com.stripe.android.view.CardInputListener;
import com.stripe.android.view.CardMultilineWidget;
import com.stripe.android.view.StripeEditText;

public final class LoginActivityLambda10 implements Function, FragmentResultListener, StripeEditText.AfterTextChangedListener {
    public final Object captured;

    public LoginActivityLambda10(Object captured) {
        this.captured = captured;
    }

    @Override
    public Object apply(Object input) {
        Range range = (Range) this.captured;
        ZoomState zoomState = (ZoomState) input;
        // The range's upper bound becomes the maximum ratio and its lower bound the minimum; the
        // linear zoom is the current ratio's percentage within that range.
        return ImmutableZoomState.create(zoomState.getZoomRatio(), ((Float) range.getUpper()).floatValue(), ((Float) range.getLower()).floatValue(), AdapterCameraInfo.getPercentageByRatio(zoomState.getZoomRatio(), ((Float) range.getLower()).floatValue(), ((Float) range.getUpper()).floatValue()));
    }

    @Override
    public void onFragmentResult(String requestKey, Bundle result) {
        LoginActivity activity = (LoginActivity) this.captured;
        activity.getNavigationController().navigate(R.id.navigation_validate_email);
    }

    @Override
    public void onTextChanged(String text) {
        CardMultilineWidget cardMultilineWidget = (CardMultilineWidget) this.captured;
        // Completion is reported only when a postal code is required, generally or as a US ZIP,
        // the field is shown and its value is valid; with a null listener nothing is reported.
        if ((cardMultilineWidget.postalCodeRequired || cardMultilineWidget.getUsZipCodeRequired()) && cardMultilineWidget.shouldShowPostalCode && cardMultilineWidget.postalCodeEditText.hasValidPostal$payments_core_release()) {
            CardInputListener cardInputListener = cardMultilineWidget.cardInputListener;
            if (cardInputListener != null) {
                cardInputListener.onPostalCodeComplete();
            }
        }
    }
}
