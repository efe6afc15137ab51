package com.lorrorel.user.models.ecommerceHomeResponse

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Pairs a time string with a day number, which is 0 when the JSON leaves it out; Parcelable so it
 * can pass between Android components.
 */
@Parcelize
data class NextOpeningTime(
    @field:SerializedName("time")
    val time: String? = null,

    @field:SerializedName("day")
    val day: Int = 0
) : Parcelable
