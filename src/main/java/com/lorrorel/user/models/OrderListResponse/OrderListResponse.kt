/*
 * Gson model of a paged order list reply: grouped order data, a more-pages flag and an optional
 * potential order count.
 */
package com.lorrorel.user.models.OrderListResponse

import com.google.gson.annotations.SerializedName
import com.lorrorel.core.models.BaseResponse

/**
 * Because potentialOrderCount is nullable, a missing count stays distinct from zero.
 */
data class OrderListResponse (
    @SerializedName("orders"    ) val ordersData        : List<OrderData>? = null,
    @SerializedName("has_more"  ) val hasMore        : Boolean        = false,
    @SerializedName("potential_order_count") val potentialOrderCount: Int? = null ) : BaseResponse()
