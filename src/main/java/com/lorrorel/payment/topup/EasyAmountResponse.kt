/*
 * Reply extending BaseResponse that maps the top_up array to a nullable TopUpItem list.
 */
package com.lorrorel.payment.topup

import com.google.gson.annotations.SerializedName
import com.lorrorel.core.models.BaseResponse

data class EasyAmountResponse(

    @SerializedName("top_up")
    val topUp: List<TopUpItem>? = null
):BaseResponse()
