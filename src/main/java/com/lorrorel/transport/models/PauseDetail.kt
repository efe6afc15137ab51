/*
 * Holds one pause in a ride as Gson maps it from JSON; every field except finishTime is nullable,
 * so keys missing from the payload stay null.
 */
package com.lorrorel.transport.models

import com.google.gson.annotations.SerializedName

/**
 * Unlike the other time fields, which stay strings, finishTime is a Long that reads as 0 when its
 * key is absent.
 */
data class PauseDetail(

	@SerializedName("duration")
	val duration: String? = null,

	@SerializedName("end_time")
	val endTime: String? = null,

	@SerializedName("_id")
	val id: String? = null,

	@SerializedName("pause_charge")
	val pauseCharge: Double? = null,

	@SerializedName("start_time")
	val startTime: String? = null,

	@SerializedName("started_by_reason")
	val startedByReason: String? = null,

	@SerializedName("started_by_user_id")
	val startedByUserId: String? = null,

	@SerializedName("started_by_user_type")
	val startedByUserType: String? = null,

	@SerializedName("status")
	val status: String? = null,

	@SerializedName("finish_string")
	val finishString: String? = null,

	@SerializedName("waiting_string")
	val waitingString: String? = null,

	@SerializedName("waiting_message")
	val waitingMessage: String? = null,

	@SerializedName("finish_time")
	val finishTime: Long = 0
)
