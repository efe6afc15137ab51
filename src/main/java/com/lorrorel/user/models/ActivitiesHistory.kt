/*
 * Describes one activity history entry with optional label, description, image string, drawable
 * icon id and a HistoryType read from the JSON key "history_type". Gson reads it from JSON, and it
 * is Parcelable.
 */
package com.lorrorel.user.models

import android.os.Parcelable
import androidx.annotation.DrawableRes
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class ActivitiesHistory(
    @SerializedName("label")
    val label: String? = null,
    @SerializedName("desc")
    val desc: String? = null,
    @SerializedName("image")
    val image: String? = null,
    @SerializedName("icon")
    @DrawableRes
    val icon: Int = 0,
    @SerializedName("history_type")
    val type: HistoryType? = null
) : Parcelable
