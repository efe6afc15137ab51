/*
 * Response carrying the trip route under the JSON key triplocation.
 */
package com.lorrorel.transport.models

import com.google.gson.annotations.SerializedName
import com.lorrorel.core.models.BaseResponse

data class TripPathResponse(
    @SerializedName("triplocation")
    val tripPathLocations: TripLocation? = null,
) : BaseResponse()
