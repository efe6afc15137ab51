/*
 * Holds a nullable hex color code from JSON "hex_code", parcelable between Android components.
 */
package com.lorrorel.money.data.models

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class Color(
    @SerializedName("hex_code") val hexColor: String? = null,
) : Parcelable
