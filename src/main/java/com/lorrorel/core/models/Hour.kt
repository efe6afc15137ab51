/*
 * Pairs a from and to integer, read by Gson and parcelable; both default to zero.
 */
package com.lorrorel.core.models

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

import android.os.Parcelable

@Parcelize
data class Hour(
    @SerializedName("from") val from: Int = 0,
    @SerializedName("to") val to: Int = 0
) : Parcelable
