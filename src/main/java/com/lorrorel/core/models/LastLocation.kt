/*
 * Holds an address with its coordinates, read by Gson; every field is nullable and defaults to
 * null.
 */
package com.lorrorel.core.models

import com.google.gson.annotations.SerializedName

data class LastLocation(
    @SerializedName("address")  val address: String? = null,
    @SerializedName("latitude") val latitude: Double? = null,
    @SerializedName("longitude")val longitude: Double? = null
)
