/*
 * Signs a user in with phone and password and publishes the AuthResponse. login builds a parameter
 * map on top of getDefaultParams and sends it as the body of getUserApi().signIn. It then
 * subscribes an observer that writes a success into mutableResult or shows a generic error
 * message. The constructor creates the status and OTP holders, but login writes only the result.
 */
package com.lorrorel.user.viewmodel;

import android.app.Application;

import androidx.lifecycle.h0_2;

import base.BaseViewModel2;
import base.ViewModelAction;

import com.lorrorel.R;

import java.util.HashMap;

import jw.m_2;

import models.AuthResponse;
import models.Event;
import models.User;

import notification.NotificationApi;

import requests.RequestBodyFactory;

import states.ActionState;

import status.RequestStatus;

import ww.b0_2;
import ww.j_2;

public final class EnterPasswordViewModel extends BaseViewModel2 {
    public final NotificationApi notificationApi;
    public final h0_2<RequestStatus> mutableStatus;
    public final h0_2<AuthResponse> mutableResult;
    public final h0_2<RequestStatus> status;
    public final h0_2<AuthResponse> result;
    public final h0_2<Event<ActionState>> mutableOtpResult;
    public final h0_2<Event<ActionState>> otpResult;

    /**
     * Phone and country code go in as null when user is null. Password, the device token from
     * preferences and campaignId come from outside; every other entry is a fixed value.
     */
    public final void login(User user, String password, String campaignId) {
        HashMap<String, Object> map = getDefaultParams();
        map.put("phone", user != null ? user.getPhone() : null);
        map.put("country_phone_code", user != null ? user.getCountryPhoneCode() : null);
        map.put("password", password);
        map.put("device_type", "android");
        map.put("device_token", getPreferences().getDeviceToken());
        map.put("login_by", "manual");
        map.put("app_version", "3.12.12");
        map.put("type", 1);
        map.put("campaign_id", campaignId);
        b0_2 request = getUserApi().signIn(RequestBodyFactory.fromMap(RequestBodyFactory.INSTANCE, map)).p(gx.a_2.c).n(lw.a_2.a());
        // The wrapper's callback receives a disposable and calls showProgress, and j_2 then adds
        // ViewModelAction(this, 1) around that chain.
        ww.l_2 withProgress = new ww.l_2<>(request, disposable -> showProgress());
        m_2 withFinally = new j_2<>(withProgress, new ViewModelAction(this, 1));
        qw.a_2.d_2 onComplete = qw.a_2.c;
        sw.h_2 observer = new sw.h_2<>(
                result -> mutableResult.l((AuthResponse) result),
                error -> {
                    String tag = this.tag;
                    // The throwable is not used: every failure shows the same something_went_wrong
                    // text and leaves mutableResult unchanged.
                    String message = appContext.getString(R.string.something_went_wrong);
                    showMessage(message);
                },
                onComplete);
        // The observer is passed to d and also added to disposables through c, so it sits with the
        // other subscriptions this view model holds.
        withFinally.d(observer);
        this.disposables.c(observer);
    }

    /**
     * Creates three holders (result, status and OTP event), and each one is shared by its mutable
     * field and its read-facing field.
     */
    public EnterPasswordViewModel(Application application, NotificationApi notificationApi) {
        super(application);
        this.notificationApi = notificationApi;
        h0_2<AuthResponse> resultData = new h0_2<>();
        this.mutableResult = resultData;
        this.result = resultData;
        h0_2<RequestStatus> statusData = new h0_2<>();
        this.mutableStatus = statusData;
        this.status = statusData;
        h0_2<Event<ActionState>> otpData = new h0_2<>();
        this.mutableOtpResult = otpData;
        this.otpResult = otpData;
    }
}
