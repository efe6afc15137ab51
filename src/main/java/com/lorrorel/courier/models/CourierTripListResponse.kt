/*
 * Gson reads the response's "trips" array into a nullable CourierItem list, on top of
 * BaseResponse.
 */
package com.lorrorel.courier.models

import com.google.gson.annotations.SerializedName
import com.lorrorel.core.models.BaseResponse
import java.util.ArrayList

data class CourierTripListResponse(
    @SerializedName("trips")
    val trips: ArrayList<CourierItem>? = null
) : BaseResponse()
