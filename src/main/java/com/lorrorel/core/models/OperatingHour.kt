/*
 * Parcelable JSON model for one day's operating hours, holding that day's list of Hour entries.
 */
package com.lorrorel.core.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class OperatingHour(
    @SerializedName("day")
    val day: Int = 0,
    @SerializedName("hours")
    val hours: ArrayList<Hour>? = null
) : Parcelable
