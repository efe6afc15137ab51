package com.lorrorel.transport.models

import com.google.gson.annotations.SerializedName

/** The kind of an intercity waypoint (the server's "type"). */
enum class WayPointType {
    @SerializedName("pickup") PICKUP,
    @SerializedName("dropoff") DROPOFF
}
