package com.lorrorel.transport.models

import com.google.gson.annotations.SerializedName

/** The progress of an intercity waypoint (the server's "status"). */
enum class WaypointStatus {
    @SerializedName("pending") PENDING,
    @SerializedName("arrived") ARRIVED,
    @SerializedName("completed") COMPLETED
}
