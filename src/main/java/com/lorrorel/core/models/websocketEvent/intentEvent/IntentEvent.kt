/*
 * Models an intent message carrying a service id and optional coordinates, mapped by Gson and
 * parcelable.
 */
package com.lorrorel.core.models.websocketEvent.intentEvent

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Latitude and longitude are nullable, so a missing coordinate stays null rather than 0.0;
 * timestamp stays an unparsed string, and event defaults to "INTENT".
 */
@Parcelize
class IntentEvent(
    @SerializedName("id") val id: String? = null,
    @SerializedName("event") val event: String? = "INTENT",
    @SerializedName("action") val action: String? = null,
    @SerializedName("from") val from: String? = null,
    @SerializedName("service_id") val serviceId: String? = null,
    @SerializedName("latitude") val latitude: Double? = null,
    @SerializedName("longitude") val longitude: Double? = null,
    @SerializedName("timestamp") val timestamp: String? = null,
) : Parcelable
