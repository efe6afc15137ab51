/*
 * Reads a nullable customer id from JSON "lorrorel_money_customer_id", extending BaseResponse.
 */
package com.lorrorel.money.data.models

import com.google.gson.annotations.SerializedName
import com.lorrorel.core.models.BaseResponse

data class CreateLorrorelMoneyUser(
    @SerializedName("lorrorel_money_customer_id")
    val lorrorelMoneyCustomerId: String? = null
) : BaseResponse()
