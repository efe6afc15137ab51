/*
 * Vehicle data Gson maps from the JSON keys plate_no, make and model; every field is nullable and
 * defaults to null.
 */
package com.lorrorel.dispatcher.models

import com.google.gson.annotations.SerializedName

data class Vehicle(
    @SerializedName("plate_no") val plateNo: String? = null,
    @SerializedName("make") val make: String? = null,
    @SerializedName("model") val model: String? = null,
)
