/*
 * BaseResponse subclass whose "response" JSON field maps to nullable transaction details.
 */
package com.lorrorel.money.data.models

import com.google.gson.annotations.SerializedName
import com.lorrorel.core.models.BaseResponse

data class TransactionDetailsResponse(
    @SerializedName("response")
    val transactionDetails: TransactionDetails? = null
): BaseResponse()
