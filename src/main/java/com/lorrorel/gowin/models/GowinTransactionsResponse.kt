/*
 * Holds a list of transaction data and a has_more flag, read from JSON on top of BaseResponse.
 */
package com.lorrorel.gowin.models

import com.google.gson.annotations.SerializedName
import com.lorrorel.core.models.BaseResponse

data class GowinTransactionsResponse(
    @SerializedName("transactions")
    val transactions: ArrayList<GowinTransactionData>? = null,
    @SerializedName("has_more")
    val hasMore: Boolean = false,
) : BaseResponse()
