/*
 * Parcelable request body with an optional address name and coordinates, written by Gson under the
 * keys address_name, lat and lng.
 */
package com.lorrorel.core.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data
class LocationRequest (
    @SerializedName("address_name")
    val addressName: String? = null,
    @SerializedName("lat")
    val lat: Double? = null,
    @SerializedName("lng")
    val lng: Double? = null,

    ): Parcelable
