/*
 * One chat message, mapped by Gson from JSON keys and Parcelable so it can be passed through
 * Android Bundles or Intents.
 */
package com.lorrorel.communication.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.lorrorel.core.models.websocketEvent.chatEvent.ChatData
import java.util.Date
import kotlinx.parcelize.Parcelize

/**
 * Only status and data are var, so they alone can change after the message is built.
 */
@Parcelize
data class Message(
    @SerializedName("date")
    val date: Date? = null,
    @SerializedName("from_id")
    val fromId: String? = null,
    @SerializedName("message_id")
    val messageId: String? = null,
    @SerializedName("content")
    val content: String? = null,
    @SerializedName("status")
    var status: MessageStatus? = null,
    @SerializedName("data")
    var data: ChatData? = null
) : Parcelable
