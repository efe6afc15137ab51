package com.lorrorel.notification.settings

import com.google.gson.annotations.SerializedName

/**
 * A channel a notification preference is for, from its JSON "type".
 */
enum class Type {
    @SerializedName("push") PUSH,
    @SerializedName("email") EMAIL,
    @SerializedName("in_app_messaging") IN_APP_MESSAGING,
    @SerializedName("whatsapp") WHATSAPP,
    @SerializedName("sms") SMS
}
