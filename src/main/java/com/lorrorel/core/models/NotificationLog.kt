/*
 * Records one received notification; when built in code, the channel defaults to "FCM" and the
 * time to the moment of creation.
 */
package com.lorrorel.core.models

import com.google.gson.annotations.SerializedName
import java.util.Date

data class NotificationLog(

    @SerializedName("id")
    val id: String? = null,

    @SerializedName("reception_channel")
    val receptionChannel: String? = "FCM",

    @SerializedName("time")
    val time: Date? = Date(),

)
