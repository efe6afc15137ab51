/*
 * Keeps an AuthResponse result and a RequestStatus for a password step, alongside the
 * NotificationApi passed in. Each value sits in one h0_2 instance shared by a mutable field and a
 * read-facing field.
 */
package com.lorrorel.user.viewmodel;

import android.app.Application;

import androidx.lifecycle.h0_2;

import base.BaseViewModel2;

import models.AuthResponse;

import notification.NotificationApi;

import status.RequestStatus;

public final class CreatePasswordViewModel extends BaseViewModel2 {
    public final NotificationApi notificationApi;
    public final h0_2<RequestStatus> mutableStatus;
    public final h0_2<AuthResponse> mutableResult;
    public final h0_2<RequestStatus> status;
    public final h0_2<AuthResponse> result;

    public CreatePasswordViewModel(Application application, NotificationApi notificationApi) {
        super(application);
        this.notificationApi = notificationApi;
        // Result and status get separate instances, so each pair of fields aliases only its own
        // holder.
        h0_2<AuthResponse> resultData = new h0_2<>();
        this.mutableResult = resultData;
        this.result = resultData;
        h0_2<RequestStatus> statusData = new h0_2<>();
        this.mutableStatus = statusData;
        this.status = statusData;
    }
}
