/*
 * Gson-mapped notification channel whose two copy methods build either a full copy with a new
 * settings list or a reduced one.
 */
package com.lorrorel.notification.settings

import android.net.Uri
import com.google.gson.annotations.SerializedName

data class NotificationChannel(
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("icon")
    val icon: Uri? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("settings")
    val settings: List<Settings>? = null,
    @SerializedName("enable_all")
    var enableAll: Boolean = false
) {

    /**
     * Maps the settings into a new list, each element through its own copy(), so the result never
     * shares this list.
     */
    fun copy(): NotificationChannel {
        return NotificationChannel(
            type = this.type,
            icon = this.icon,
            title = this.title,
            description = this.description,
            settings = this.settings?.map { it.copy() },
            enableAll = this.enableAll
        )
    }


    /**
     * Icon, title and description fall back to null, and the settings list itself is shared.
     */
    fun sanitizedCopy(): NotificationChannel {
        return NotificationChannel(
            type = this.type,
            settings = this.settings,
            enableAll = this.enableAll
        )
    }
}
