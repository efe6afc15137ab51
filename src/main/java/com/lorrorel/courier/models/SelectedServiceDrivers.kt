/*
 * Carries one driver's location, bearing and id, mapped from JSON keys by Gson and passed between
 * Android components as a Parcelable.
 */
package com.lorrorel.courier.models

import android.os.Parcelable

import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class SelectedServiceDrivers(
    @SerializedName("providerLocation") val providerLocation: LatLng? = null,
    @SerializedName("bearing") val bearing: Float = 0f,
    @SerializedName("_id") val id: String? = null
) : Parcelable
