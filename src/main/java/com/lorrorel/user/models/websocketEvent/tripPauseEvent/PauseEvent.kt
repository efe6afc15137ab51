/*
 * Holds one pause event as Gson-mapped fields that Parcelize lets Android components pass along;
 * event is PAUSE when constructed without that argument.
 */
package com.lorrorel.user.models.websocketEvent.tripPauseEvent

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
class PauseEvent(
    @SerializedName("pause_id") val pauseId: String? = null,
    @SerializedName("event") val event: String? = "PAUSE",
    @SerializedName("action") val action: String? = null

) : Parcelable
