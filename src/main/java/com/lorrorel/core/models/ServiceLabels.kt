package com.lorrorel.core.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** The title and subtitle a service shows, per way of booking it. */
@Parcelize
data class ServiceLabels(
    @SerializedName("default") val default: Label? = null,
    @SerializedName("hourly") val hourly: Label? = null,
    @SerializedName("dispatcher") val dispatcher: Label? = null
) : Parcelable {
    @Parcelize
    data class Label(
        @SerializedName("title") val title: String? = null,
        @SerializedName("subtitle") val subtitle: String? = null
    ) : Parcelable
}
