/*
 * Holds one trip record from a trip history list response, filled from the JSON keys named in its
 * SerializedName annotations, and builds a display name from its first and last name fields.
 */
package com.lorrorel.transport.models.TripHistoryListResponse

import android.net.Uri
import com.google.gson.annotations.SerializedName
import com.lorrorel.core.extensions.lastName
import com.lorrorel.core.models.TripType
import com.lorrorel.transport.models.Destination
import java.util.ArrayList
import java.util.Date

/**
 * Every parameter has a default, so the class can be created with no arguments, and any field left
 * out stays zero or null; date has no annotation, so its JSON key is its own name.
 */
data class TripsItem(

	@SerializedName("is_trip_cancelled_by_user")
	val isTripCancelledByUser: Int = 0,

	@SerializedName("total")
	val total: Double = 0.0,

	@SerializedName("currency")
	val currency: String? = null,

	@SerializedName("first_name")
	val firstName: String? = null,

	@SerializedName("trip_id")
	val tripId: String? = null,

	@SerializedName("trip_type")
	val tripType: TripType? = null,

	@SerializedName("user_create_time")
	val userCreateTime: Date? = null,

	@SerializedName("last_name")
	val lastName: String? = null,

	@SerializedName("service_name")
	val serviceName: String? = null,

	@SerializedName("source_address")
	val sourceAddress: String? = null,

	@SerializedName("destination_address")
	val destinationAddress: String? = null,

	@SerializedName("destinations")
	val destinations: ArrayList<Destination>? = null,

	@SerializedName("selected_hourly_duration")
	val selectedHourlyDuration: Int? = null,

	@SerializedName("picture")
	val picture: Uri? = null,

	@SerializedName("unique_id")
	val uniqueId: String? = null,

	@SerializedName("service_icon")
	val serviceIcon: Uri? = null,

	@SerializedName("_id")
	val id: String? = null,

	var date: String? = null
) {
	/**
	 * Joins the first name, with null read as empty, to the result of the lastName extension, with
	 * one space between; trim drops that space when either side is empty, so a null first name and
	 * a lastName() result of "Ray" give "Ray".
	 */
	fun getChampionName(): String {
		return (firstName.orEmpty() + " " + lastName.lastName()).trim()
	}
}
