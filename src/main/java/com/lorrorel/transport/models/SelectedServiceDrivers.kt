/*
 * Parcelable driver entry read by Gson, with a nullable map LatLng position, a bearing defaulting
 * to 0 and a nullable id.
 */
package com.lorrorel.transport.models

import android.os.Parcelable

import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class SelectedServiceDrivers(
    @SerializedName(value = "providerLocation") val providerLocation: LatLng? = null,
    @SerializedName(value = "bearing") val bearing: Float = 0.0f,
    @SerializedName(value = "_id") val id: String? = null
) : Parcelable
