/*
 * Scheduled trip entry read by Gson; all fields default to null, and server_start_time becomes a
 * Date using the Gson instance's date format.
 */
package com.lorrorel.transport.models

import com.google.gson.annotations.SerializedName

import java.util.Date

data class ScheduledTripItem(
    @SerializedName(value = "timezone") val timezone: String? = null,
    @SerializedName(value = "source_address") val sourceAddress: String? = null,
    @SerializedName(value = "server_start_time") val serverStartTime: Date? = null,
    @SerializedName(value = "_id") val id: String? = null
)
