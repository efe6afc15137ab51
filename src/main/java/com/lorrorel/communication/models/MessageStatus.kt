package com.lorrorel.communication.models

import com.google.gson.annotations.SerializedName

/** The state of a chat message as the chat's events tell it ("read" is sent back when a message is shown). */
enum class MessageStatus {
    @SerializedName("received")
    RECEIVED,

    @SerializedName("read")
    READ,

    @SerializedName("typing")
    TYPING,

    @SerializedName("idle")
    IDLE
}
