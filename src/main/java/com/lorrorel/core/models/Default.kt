/*
 * Optional title and subtitle, filled by Gson from matching JSON keys and passable as a
 * Parcelable.
 */
package com.lorrorel.core.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Default(
    @SerializedName("subtitle") val subtitle: String? = null,
    @SerializedName("title") val title: String? = null
) : Parcelable
