/*
 * Gson reply wrapping one Token, which is null if the reply omits it.
 */
package com.lorrorel.money.data.models

import com.google.gson.annotations.SerializedName
import com.lorrorel.core.models.BaseResponse

data class TokenResponse(
    @SerializedName("token") val token: Token? = null
) : BaseResponse()
