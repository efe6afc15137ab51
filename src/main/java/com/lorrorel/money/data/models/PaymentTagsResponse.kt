/*
 * Models a Gson-parsed reply whose payment_tags array becomes a nullable list of strings.
 */
package com.lorrorel.money.data.models

import com.google.gson.annotations.SerializedName
import com.lorrorel.core.models.BaseResponse

data class PaymentTagsResponse(
    @SerializedName("payment_tags")
    val paymentTags: List<String>? = null,
) : BaseResponse()
