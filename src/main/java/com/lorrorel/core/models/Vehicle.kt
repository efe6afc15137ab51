package com.lorrorel.core.models

import com.google.gson.annotations.SerializedName

/** A vehicle of a driver. */
data class Vehicle(
    @SerializedName("make") val make: String? = null,
    @SerializedName("model") val model: String? = null,
    @SerializedName("plate_no") val plateNo: String? = null
)
