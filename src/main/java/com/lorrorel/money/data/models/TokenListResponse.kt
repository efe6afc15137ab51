/*
 * Gson reply holding a token list, where tokens is null if the field is absent.
 */
package com.lorrorel.money.data.models

import com.google.gson.annotations.SerializedName
import com.lorrorel.core.models.BaseResponse

data class TokenListResponse(
    @SerializedName("tokens") val tokens: ArrayList<Token>? = null
) : BaseResponse()
