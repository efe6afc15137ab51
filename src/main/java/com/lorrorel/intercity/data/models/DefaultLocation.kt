/*
 * Parcelable Gson model of a named map position; LatLng is itself Parcelable, which lets
 * @Parcelize write it.
 */
package com.lorrorel.intercity.data.models

import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class DefaultLocation(
    @SerializedName("location")
    val location: LatLng? = null,

    @SerializedName("name")
    val name: String? = null,

    ) : Parcelable
