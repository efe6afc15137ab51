/*
 * Gson model of an account-scan reply, with the optional account and actions nested under a
 * response object.
 */
package com.lorrorel.money.data.models

import com.google.gson.annotations.SerializedName
import com.lorrorel.core.models.BaseResponse

data class ScanUserAccountResponse(
    @SerializedName("response") val response: Response? = null
) : BaseResponse() {
    data class Response(
        @SerializedName("account") val account: Account? = null,
        @SerializedName("actions") private val actions: List<GMoneyAction?>? = null
    ) {
        /**
         * Drops null entries, and a missing list gives an empty one.
         */
        fun getActions(): List<GMoneyAction> = actions?.filterNotNull().orEmpty()
    }
}
