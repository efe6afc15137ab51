/*
 * Gson-mapped, parcelable requested point with optional coordinates and address.
 */
package com.lorrorel.transport.models

import android.os.Parcelable

import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class RequestedLocation(
    @SerializedName(value = "lat") val lat: Double? = null,
    @SerializedName(value = "lng") val lng: Double? = null,
    @SerializedName(value = "address") val address: String? = null
) : Parcelable {

    /**
     * Recomputed on each read and left out of the parcel; null unless both lat and lng are set.
     */
    @IgnoredOnParcel
    val latLng : LatLng? get() = if (lat != null && lng != null) LatLng(lat!!, lng!!) else null
}
