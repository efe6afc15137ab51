/*
 * Gson response extending BaseResponse with a nullable fare breakdown list of invoice Detail
 * entries and a nullable invoice Vehicle.
 */
package com.lorrorel.transport.models

import com.google.gson.annotations.SerializedName
import com.lorrorel.core.models.BaseResponse
import com.lorrorel.invoice.models.Detail
import com.lorrorel.invoice.models.Vehicle

data class TransportEstimateResponse(
    @SerializedName(value = "fare_breakdown") val fareBreakdown: ArrayList<Detail>? = null,
    @SerializedName(value = "vehicle") val vehicle: Vehicle? = null,
    ) : BaseResponse()
