/*
 * Three live-activity counts; a missing key keeps its default 0, while an explicit JSON null still
 * yields null.
 */
package com.lorrorel.user.models.abandonnedCartResponse

import com.google.gson.annotations.SerializedName
import com.lorrorel.core.models.BaseResponse

data class LiveActivityCardResponse(
    @SerializedName("live_activities_count") val count: Int? = 0,
    @SerializedName("live_abandoned_cart_activities") val abandonedCartsCount: Int? = 0,
    @SerializedName("live_order_activities") val ordersCount: Int? = 0,
) : BaseResponse()
