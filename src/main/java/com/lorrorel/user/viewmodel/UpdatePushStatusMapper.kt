package com.lorrorel.user.viewmodel

import com.lorrorel.core.models.PushNotificationStatus
import com.lorrorel.notification.settings.NotificationChannel
import com.lorrorel.notification.settings.NotificationPreferences
import com.lorrorel.notification.settings.Settings
import com.lorrorel.notification.settings.Type

import io.reactivex.rxjava3.functions.Function

import retrofit2.Response

/**
 * Mapper class to update the push notification status based on the server response.
 *
 * @param appPushStatus The current push notification status.
 */
class UpdatePushStatusMapper(
    private val appPushStatus: PushNotificationStatus
) : Function<Response<NotificationPreferences>, NotificationPreferences> {

    /**
     * The response body is changed in place and returned. A failed response or a missing body
     * gives an empty NotificationPreferences with nothing updated.
     */
    override fun apply(response: Response<NotificationPreferences>): NotificationPreferences {
        val body = response.body()

        // Verify the success status and affirm the PUSH notification status
        if (response.isSuccessful && body != null) {
            val notificationPreferences: List<NotificationChannel>? = body.notificationPreferences
            notificationPreferences?.forEach { notificationPreference ->
                val settings: List<Settings>? = notificationPreference.settings
                // Only the first PUSH setting of each channel changes, and any status other than
                // ENABLED turns it off. Channels without settings are skipped.
                settings?.firstOrNull { it.type == Type.PUSH }?.enable = appPushStatus == PushNotificationStatus.ENABLED
            }
        }

        // Return the updated NotificationPreferences or a new instance if the original body is not available
        return body ?: NotificationPreferences()
    }
}
