/*
 * Holds one call session parsed by Gson, mapping snake_case JSON keys to fields. Every field is
 * nullable, so a missing key leaves it null.
 */
package com.lorrorel.core.models

import com.google.gson.annotations.SerializedName

data class CallSession(
    @SerializedName(value = "answered") val answered: Boolean? = null,
    @SerializedName(value = "_id") val id: String? = null,
    @SerializedName(value = "owner_id") val ownerId: String? = null,
    @SerializedName(value = "participant_id") val participantId: String? = null,
    @SerializedName(value = "trip_id") val tripId: String? = null,
)
