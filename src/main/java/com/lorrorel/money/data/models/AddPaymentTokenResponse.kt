/*
 * Gson response model whose token stays null when the JSON has no token.
 */
package com.lorrorel.money.data.models

import com.google.gson.annotations.SerializedName
import com.lorrorel.core.models.BaseResponse

data class AddPaymentTokenResponse(
    @SerializedName("token")
    val token: Token? = null,
) : BaseResponse() {
}
