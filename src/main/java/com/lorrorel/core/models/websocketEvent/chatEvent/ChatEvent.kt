/*
 * Models a chat message for Gson JSON mapping and Parcelable transfer. Constructor properties
 * travel both ways, but content and data are body properties that Parcelize skips.
 */
package com.lorrorel.core.models.websocketEvent.chatEvent

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * All parameters have defaults, so Gson can use the no-argument constructor, leaving event as
 * "CHAT" when JSON omits it.
 */
@Parcelize
class ChatEvent(
    @SerializedName("id") val id: String? = null,
    @SerializedName("event") val event: String? = "CHAT",
    @SerializedName("action") val action: String? = null,
    @SerializedName("from") val from: String? = null,
    @SerializedName("to") val to: String? = null,
    @SerializedName("chat_id") val chatId: String? = null,
    @SerializedName("trip_id") val tripId: String? = null,
    @SerializedName("user_name") val userName: String? = null,
    @SerializedName("user_image") val userImage: String? = null,
) : Parcelable {
    // Not written to the parcel; only carried through JSON
    @SerializedName("content")
    var content: String? = null

    /**
     * Also skipped by Parcelize, so an instance rebuilt from a parcel has data null.
     */
    @SerializedName("data")
    var data: ChatData? = null
}
