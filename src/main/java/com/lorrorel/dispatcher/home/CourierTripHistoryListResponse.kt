/*
 * A Gson model of the trips response: the list is null when the field is absent, and the
 * BaseResponse fields come alongside it.
 */
package com.lorrorel.dispatcher.home

import com.google.gson.annotations.SerializedName
import com.lorrorel.core.models.BaseResponse
import com.lorrorel.dispatcher.models.CourierItem

data class CourierTripHistoryListResponse(@SerializedName("trips") val trips: List<CourierItem>? = null) : BaseResponse()
