/*
 * Gson model for the sold or redeemed detail, wrapping the optional response object.
 */
package com.lorrorel.user.fragments.digitalOrders.details

import com.google.gson.annotations.SerializedName
import com.lorrorel.core.models.BaseResponse

data class DPSoldOrRedeemDetailResponse(
    @SerializedName("response") val response: ResponseData? = null
) : BaseResponse()
