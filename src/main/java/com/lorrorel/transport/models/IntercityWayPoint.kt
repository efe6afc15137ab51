/*
 * Models one stop of an intercity trip, filled by Gson from JSON keys and passed between Android
 * components as a Parcelable.
 */
package com.lorrorel.transport.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class IntercityWayPoint(

	@SerializedName("waypoint_id")
	val waypointId: String? = null,

	@SerializedName("sequence")
	val sequence: Int? = null,

	@SerializedName("type")
	val type: WayPointType? = null,

	@SerializedName("status")
	val waypointStatus: WaypointStatus? = null,

	@SerializedName("requested_location")
	val requestedLocation: RequestedLocation? = null

) : Parcelable {
	/**
	 * Java sees this as getIsPickUp; it is false when type is null or not PICKUP.
	 */
	@get:JvmName("getIsPickUp")
	val isPickUp: Boolean
		get() = this.type == WayPointType.PICKUP
}
