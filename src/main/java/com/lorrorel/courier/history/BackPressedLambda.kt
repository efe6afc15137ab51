package com.lorrorel.courier.history

import androidx.activity.OnBackPressedCallback
import com.lorrorel.notification.home.NotificationCenterActivity

/**
 * Back from the notification list when it is the task root (opened from a notification): Home is
 * opened in its place.
 */
class BackPressedLambda(private val activity: NotificationCenterActivity) : (OnBackPressedCallback) -> Unit {
    override fun invoke(callback: OnBackPressedCallback) {
        activity.lorrorelNavigation.goToHomeActivity(clearTask = true)
        activity.finish()
    }
}
