/*
 * Parcelable, Gson-mapped tag pairing a text value with a selected flag, defaulting to empty and
 * unselected.
 */
package com.lorrorel.feedback.models

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class Tag(
    @SerializedName("value")
    val value: String ="",
    @SerializedName("selected")
    val isSelected: Boolean=false
): Parcelable
