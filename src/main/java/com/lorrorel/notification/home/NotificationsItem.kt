/*
 * Holds one notification as Gson reads it from JSON, with SerializedName mapping each snake_case
 * key to its field. The class is Parcelable, so an item can be put into an Intent or Bundle.
 */
package com.lorrorel.notification.home

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.lorrorel.core.models.websocketEvent.alertEvent.AlertEvent
import java.util.Date
import kotlinx.parcelize.Parcelize

/**
 * isRead is the only var, so read state can change on an existing item; the adapter uses it for
 * the dot, font and colour. notificationType defaults to DEFAULT, while the adapter gives SURVEY
 * special image handling.
 */
@Parcelize
data class NotificationsItem(
    @SerializedName("date")
    val date: Date? = null,
    @SerializedName("is_read")
    var isRead: Boolean = false,
    @SerializedName("_id")
    val id: String? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("push_id")
    val pushId: String? = null,
    @SerializedName("image")
    val image: String? = null,
    @SerializedName("link")
    val link: String? = null,
    @SerializedName("deep_link")
    val deepLink: String? = null,
    @SerializedName("notification_type")
    val notificationType: NotificationType? = NotificationType.DEFAULT,
    @SerializedName("audio")
    val audio: AlertEvent.Content.Audio? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("show_button")
    val showButton: Boolean = false,
    @SerializedName("button_text")
    val buttonText: String? = null,
    @SerializedName("images")
    val images: ArrayList<String>? = null
) : Parcelable
