/*
 * Parcelable coordinate pair read by Gson, where longitude is taken from either a "lng" or a "lon"
 * key.
 */
package com.lorrorel.core.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Location(
    @SerializedName("lat")
    val lat: Double? = 0.0,
    @SerializedName(value = "lng", alternate = ["lon"])
    val lng: Double? = 0.0
) : Parcelable
