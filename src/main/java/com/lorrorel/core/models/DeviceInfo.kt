/*
 * Holds device details mapped by Gson from JSON, with the OS version and device state as integers.
 */
package com.lorrorel.core.models

import com.google.gson.annotations.SerializedName

data class DeviceInfo(
    @SerializedName("device")
    val device: String,
    @SerializedName("brand")
    val brand: String,
    @SerializedName("model")
    val model: String,
    @SerializedName("os_version")
    val version: Int,
    @SerializedName("device_state")
    val deviceState: Int
)
