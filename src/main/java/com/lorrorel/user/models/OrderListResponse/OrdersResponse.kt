/*
 * Gson model of a flat page of orders with a more-pages flag, on top of the base response fields.
 */
package com.lorrorel.user.models.OrderListResponse

import com.google.gson.annotations.SerializedName
import com.lorrorel.core.models.BaseResponse
import com.lorrorel.user.models.CreateOrderResponse.Order

/**
 * hasMore is a var, so code holding the reply can change it after parsing.
 */
data class OrdersResponse(
  @SerializedName("orders") val orders: List<Order>? = null,
  @SerializedName("has_more") var hasMore: Boolean           = false,
                      ) : BaseResponse()
