/*
 * Gson-parsed, Parcelable hourly option: a duration defaulting to 0, plus an id.
 */
package com.lorrorel.transport.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Only isSelected is mutable.
 */
@Parcelize
data class HourlyTime(

    @SerializedName("duration")
    val duration: Int? = 0,

    @SerializedName("_id")
    val id: String? = null,

    var isSelected: Boolean = false

) : Parcelable
