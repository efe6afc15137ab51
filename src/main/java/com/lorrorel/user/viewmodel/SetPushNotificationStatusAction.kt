package com.lorrorel.user.viewmodel

import com.lorrorel.core.models.PushNotificationStatus

import io.reactivex.rxjava3.functions.Action

class SetPushNotificationStatusAction(
    private val model: HomeViewModel,
    private val status: PushNotificationStatus
) : Action {
    /**
     * Overwrites the stored status as is; the previous value is not checked.
     */
    override fun run() {
        // Set the push notification status in the preference helper
        model.preferenceHelper.pushNotificationStatus = status
    }
}
