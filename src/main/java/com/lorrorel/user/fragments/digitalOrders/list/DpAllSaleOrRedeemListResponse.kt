/*
 * Gson-mapped list response extending BaseResponse, with optional response data and a has_more
 * flag that defaults to false.
 */
package com.lorrorel.user.fragments.digitalOrders.list

import com.google.gson.annotations.SerializedName
import com.lorrorel.core.models.BaseResponse

data class DpAllSaleOrRedeemListResponse(

    @SerializedName("response")
    val response: ResponseData? = null,

    @SerializedName("has_more")
    var hasMore: Boolean = false,

    ) : BaseResponse()
