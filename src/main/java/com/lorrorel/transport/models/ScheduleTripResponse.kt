/*
 * Gson response extending BaseResponse with a nullable list of scheduled trips.
 */
package com.lorrorel.transport.models

import com.google.gson.annotations.SerializedName
import com.lorrorel.core.models.BaseResponse

data class ScheduleTripResponse(
    @SerializedName(value = "scheduledtrip") var scheduledtrip: List<ScheduledTripItem>? = null
)  : BaseResponse()
