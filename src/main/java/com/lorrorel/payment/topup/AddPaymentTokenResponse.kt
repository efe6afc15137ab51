/*
 * Gson-mapped reply that extends BaseResponse with an optional token, null when the JSON omits it.
 */
package com.lorrorel.payment.topup

import com.google.gson.annotations.SerializedName
import com.lorrorel.core.models.BaseResponse
import com.lorrorel.payment.topup.token.Token

data class AddPaymentTokenResponse(
    @SerializedName("token")
    val token: Token? = null
): BaseResponse()
