/*
 * Describes an alert pushed over a websocket as a model that Gson maps from JSON and that can also
 * travel through Android parcels. AlertEvent carries an id, an event name, an action and a nested
 * Content, and Content holds the display data plus optional Sound and Audio settings. Every
 * constructor parameter has a default, so Kotlin emits a no-argument constructor and Gson keeps
 * defaults such as "ALERT" and "display" for keys absent from the JSON.
 */
package com.lorrorel.core.models.websocketEvent.alertEvent

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
class AlertEvent(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("event")
    val event: String? = "ALERT",
    @SerializedName("action")
    val action: String? = "display",
    @SerializedName("content")
    val content: Content? = null,
) : Parcelable {
    /**
     * Kept out of the parcel, so a copy restored from one always has result null, while Gson still
     * reads and writes it.
     */
    @IgnoredOnParcel
    @SerializedName("result")
    var result: Any? = null

    /**
     * type is a plain String that nothing here checks against AlertType, and format defaults to
     * the same value as AlertInputType.STRING.
     */
    @Parcelize
    data class Content(
        @SerializedName("title")
        val title: String? = null,
        @SerializedName("icon")
        val icon: String? = null,
        @SerializedName("body")
        val body: String? = null,
        @SerializedName("sound")
        val sound: Sound? = null,
        @SerializedName("push_id")
        val pushId: String? = null,
        @SerializedName("audio")
        val audio: Audio? = null,
        @SerializedName("type")
        val type: String? = null,
        @SerializedName("format")
        val format: String? = "string",
        @SerializedName("images")
        val images: ArrayList<String>? = null,
        @SerializedName("image")
        val image: String? = null,
        @SerializedName("link")
        val link: String? = null,
    ) : Parcelable {
        @Parcelize
        data class Audio(
            @SerializedName("url")
            val url: String? = null,
        ) : Parcelable

        @Parcelize
        data class Sound(
            @SerializedName("name")
            val name: String? = null,
            @SerializedName("vibrate")
            val vibrate: Boolean = false,
            @SerializedName("repeat")
            val repeat: Int? = 0,
            @SerializedName("pattern")
            val pattern: List<Long>? = null,
        ) : Parcelable
    }
}
