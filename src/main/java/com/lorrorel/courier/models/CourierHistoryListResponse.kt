/*
 * Gson parses trips and a has_more flag here; a missing has_more stays false and missing trips
 * stays null.
 */
package com.lorrorel.courier.models

import com.google.gson.annotations.SerializedName
import com.lorrorel.core.models.BaseResponse

data class CourierHistoryListResponse(
    @SerializedName("trips")
    val trips: List<TripData>? = null,
    @SerializedName("has_more")
    val hasMore: Boolean = false
) : BaseResponse()
