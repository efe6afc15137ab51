/*
 * Reports intercity waypoint progress: the current, previous and next waypoints plus completion
 * counts, all read by Gson from the annotated keys.
 */
package com.lorrorel.transport.models

import com.google.gson.annotations.SerializedName

/**
 * Missing counts read as 0 and allCompleted as false; every count is taken from the JSON as given,
 * not computed here.
 */
data class WayPointProgress(
    @SerializedName("current_waypoint") val currentWaypoint: IntercityWayPoint? = null,
    @SerializedName("previous_waypoint") val previousWaypoint: IntercityWayPoint? = null,
    @SerializedName("next_waypoint") val nextWaypoint: IntercityWayPoint? = null,
    @SerializedName("all_completed") val allCompleted: Boolean = false,
    @SerializedName("completed_count") val completedCount: Int = 0,
    @SerializedName("total_count") val totalCount: Int = 0,
    @SerializedName("pending_count") val pendingCount: Int = 0,
    @SerializedName("started_count") val startedCount: Int = 0
)
