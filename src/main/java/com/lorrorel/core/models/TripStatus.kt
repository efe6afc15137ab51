/*
 * Gson reads and writes each trip state under the snake_case string of its SerializedName, so the
 * JSON value "pause_requested" maps to PAUSE_REQUESTED.
 */
package com.lorrorel.core.models

import com.google.gson.annotations.SerializedName

/** Where a trip stands, from the request to its end. */
enum class TripStatus {
    @SerializedName("requested") REQUESTED,
    @SerializedName("accepted") ACCEPTED,
    @SerializedName("arrived") ARRIVED,
    @SerializedName("started") STARTED,
    @SerializedName("pause_requested") PAUSE_REQUESTED,
    @SerializedName("pause") PAUSE,
    @SerializedName("completed") COMPLETED,
    @SerializedName("cancelled") CANCELLED,
    @SerializedName("cancelled_by_user") CANCELLED_BY_USER,
    @SerializedName("cancelled_by_champion") CANCELLED_BY_CHAMPION
}
