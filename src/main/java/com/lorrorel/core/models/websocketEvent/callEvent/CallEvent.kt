/*
 * Models a call message that maps to JSON through Gson field names and passes between Android
 * components as a Parcelable. Every field is nullable, and event defaults to "CALL".
 */
package com.lorrorel.core.models.websocketEvent.callEvent

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

/**
 * Because every parameter has a default, Kotlin emits a no-argument constructor for Gson, so JSON
 * without "event" keeps "CALL"; signal is a RawValue written with generic parcel writing and fails
 * at runtime if it holds a type a Parcel cannot write.
 */
@Parcelize
class CallEvent(
    @SerializedName("id") val id: String? = null,
    @SerializedName("event") val event: String? = "CALL",
    @SerializedName("action") val action: String? = null,
    @SerializedName("from") val from: String? = null,
    @SerializedName("to") val to: String? = null,
    @SerializedName("call_id") val callId: String? = null,
    @SerializedName("trip_id") val tripId: String? = null,
    @SerializedName("caller_image") val callerImage: String? = null,
    @SerializedName("caller_name") val callerName: String? = null,
    @SerializedName("signal") val signal: @RawValue Any? = null
) : Parcelable
