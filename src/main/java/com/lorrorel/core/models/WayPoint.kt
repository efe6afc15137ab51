package com.lorrorel.core.models

import com.google.gson.annotations.SerializedName

/** A stop of a routing (OSRM) trip: where it is in the optimised visiting order. */
data class WayPoint(
    @SerializedName("waypoint_index")
    val waypointIndex: Int = 0
)
