/*
 * Wraps a single Token read from the "token" JSON key, extending BaseResponse.
 */
package com.lorrorel.payment.topup.token

import com.google.gson.annotations.SerializedName
import com.lorrorel.core.models.BaseResponse

data class FetchTokenResponse(
    @SerializedName("token")
    val token: Token? = null
) : BaseResponse()
