/*
 * Parcelable model parsed from JSON that pairs a minimum fare duration value with its record id.
 */
package com.lorrorel.core.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class MinimumFareDuration(
    @SerializedName("minimum_fare_duration")
    val type: Int? = null,

    @SerializedName("_id")
    val id: String? = null,
) : Parcelable
