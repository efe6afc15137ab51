package com.lorrorel.communication.models

import com.google.gson.annotations.SerializedName

data class ChatSession(
    @SerializedName("trip_id")
    val tripId: String? = null,
    @SerializedName("messages")
    val messages: ArrayList<Message>? = null,
    @SerializedName("_id")
    val chatId: String? = null
)
