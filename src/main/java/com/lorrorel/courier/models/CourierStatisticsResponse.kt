/*
 * Response body that carries an optional list of Stats under the JSON key stats and extends the
 * shared BaseResponse type.
 */
package com.lorrorel.courier.models

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import com.lorrorel.core.models.BaseResponse

@StabilityInferred(parameters = 0)
data class CourierStatisticsResponse(
    @SerializedName("stats") val stats: List<Stats>? = null
) : BaseResponse()
