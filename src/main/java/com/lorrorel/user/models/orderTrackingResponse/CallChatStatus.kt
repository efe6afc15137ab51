package com.lorrorel.user.models.orderTrackingResponse

import com.google.gson.annotations.SerializedName

/** Whether the champion can be called and chatted with: 0 unknown, 1 outside the app, 2 in the app. */
data class CallChatStatus(
    @SerializedName("call_status") val callStatus: Int = 0,
    @SerializedName("chat_status") val chatStatus: Int = 0,
)
