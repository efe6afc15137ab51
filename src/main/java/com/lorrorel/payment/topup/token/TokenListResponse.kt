/*
 * Models the token-list reply: a nullable list of tokens read from the "tokens" field.
 */
package com.lorrorel.payment.topup.token

import com.google.gson.annotations.SerializedName
import com.lorrorel.core.models.BaseResponse

data class TokenListResponse(
    @SerializedName("tokens")
    val tokens: ArrayList<Token>? = null
) : BaseResponse()
