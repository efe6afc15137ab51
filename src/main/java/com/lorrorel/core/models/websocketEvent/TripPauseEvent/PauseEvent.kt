/*
 * Carries a pause's id, event name and action under the JSON keys given by SerializedName, and is
 * Parcelable so it can travel in Android bundles.
 */
package com.lorrorel.core.models.websocketEvent.TripPauseEvent

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
class PauseEvent(
    @SerializedName("pause_id")
    val pauseId: String? = null,
    @SerializedName("event")
    val event: String? = "PAUSE",
    @SerializedName("action")
    val action: String? = null
) : Parcelable
