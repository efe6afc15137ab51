/*
 * Optional title and subtitle mapped from JSON by Gson, and Parcelable so it can travel in
 * Bundles.
 */
package com.lorrorel.core.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Hourly(
    @SerializedName("subtitle") val subtitle: String? = null,
    @SerializedName("title") val title: String? = null
) : Parcelable
