/*
 * Account list response whose accounts sit nested under "response" then "account_list", and either
 * level may be null.
 */
package com.lorrorel.money.data.models

import com.google.gson.annotations.SerializedName
import com.lorrorel.core.models.BaseResponse

data class UserAccountResponse(
        @SerializedName("response")
        val response: Response? = null
) : BaseResponse() {
    data class Response(
            @SerializedName("account_list")
            val accounts: ArrayList<Account>? = null
    )
}
