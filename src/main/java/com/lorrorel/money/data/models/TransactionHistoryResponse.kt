package com.lorrorel.money.data.models

import com.google.gson.annotations.SerializedName
import com.lorrorel.core.models.Balance
import com.lorrorel.core.models.BaseResponse

/**
 * Date-grouped history from "response", with paging from "pagination" and the wallet balance
 * from "balance"; each may be null.
 */
data class TransactionHistoryResponse(
        @SerializedName("response")
        val transactionHistory: ArrayList<TransactionHistory>? = null,

        @SerializedName("pagination")
        val pagination: Pagination? = null,

        @SerializedName("balance")
        val balance: Balance? = null

) : BaseResponse()
