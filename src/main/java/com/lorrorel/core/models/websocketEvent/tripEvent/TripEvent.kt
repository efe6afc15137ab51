/*
 * Carries a trip message through Gson and Parcelable; only event ("TRIP") and type (0) have
 * non-null defaults, and every other field starts null.
 */
package com.lorrorel.core.models.websocketEvent.tripEvent

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.lorrorel.core.models.TripStatus
import kotlinx.parcelize.Parcelize

/**
 * action is a plain String without TripAction, so any string decodes unchecked; latitude,
 * longitude and timestamp stay strings that callers must parse themselves.
 */
@Parcelize
@Keep
class TripEvent(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("event")
    val event: String? = "TRIP",
    @SerializedName("action")
    val action: String? = null,
    @SerializedName("from")
    val from: String? = null,
    @SerializedName("trip_id")
    val tripId: String? = null,
    @SerializedName("recipient_id")
    val recipientId: String? = null,
    @SerializedName("user_type")
    val userType: Int? = null,
    @SerializedName("recipient_type")
    val recipientType: Int? = null,
    @SerializedName("latitude")
    val latitude: String? = null,
    @SerializedName("longitude")
    val longitude: String? = null,
    @SerializedName("timestamp")
    val timestamp: String? = null,
    @SerializedName("type")
    val type: Int = 0,
    @SerializedName("status")
    val status: TripStatus? = null
) : Parcelable
