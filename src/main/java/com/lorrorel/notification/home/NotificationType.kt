package com.lorrorel.notification.home

import com.google.gson.annotations.SerializedName

/**
 * The kind of a notification, from its JSON "notification_type".
 */
enum class NotificationType {
    @SerializedName("default") DEFAULT,
    @SerializedName("survey") SURVEY
}
