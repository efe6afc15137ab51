/*
 * Push notification states; without SerializedName, Gson uses the constant names as written.
 */
package com.lorrorel.core.models

enum class PushNotificationStatus {
    ENABLED,
    DISABLED,
    UNKNOWN
}
