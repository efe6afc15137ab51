/*
 * Describes the JSON shape of notification preferences: enable_all maps to a global flag, and
 * notification_preference to an optional list of channels.
 */
package com.lorrorel.notification.settings

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class NotificationPreferences(
    @SerializedName("enable_all")
    val enableAll: Boolean = false,

    @SerializedName("notification_preference")
    val notificationPreferences: ArrayList<NotificationChannel>? = null
)
