/*
 * Gson model for the transaction-list reply, extending BaseResponse with an optional response
 * payload that stays null when absent.
 */
package com.lorrorel.user.dvs.transactionHistory

import com.google.gson.annotations.SerializedName
import com.lorrorel.core.models.BaseResponse

data class DvsTransactionListResponse(
    @SerializedName("response")
    val response: Response? = null
) : BaseResponse()
