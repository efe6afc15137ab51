/*
 * Carries one page of trip history groups, with hasMore, which defaults to false, telling whether
 * another page exists.
 */
package com.lorrorel.transport.models.TripHistoryListResponse

import com.google.gson.annotations.SerializedName
import com.lorrorel.core.models.BaseResponse

data class TripHistoryListResponse(
  @SerializedName("trips") val trips: List<TripData>? = null,
  @SerializedName("has_more") val hasMore: Boolean = false,
) : BaseResponse()
