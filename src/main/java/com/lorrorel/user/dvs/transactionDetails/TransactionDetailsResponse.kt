/*
 * Gson model for a transaction details reply; the transaction object is read from either the
 * "transaction" or the "transaction_details" key, and it extends BaseResponse.
 */
package com.lorrorel.user.dvs.transactionDetails

import com.google.gson.annotations.SerializedName
import com.lorrorel.core.models.BaseResponse

data class TransactionDetailsResponse(
    @SerializedName(
        value = "transaction",
        alternate = ["transaction_details"]
    ) val transaction: Content? = null,
    @SerializedName("topup_required") val topupRequired: Boolean = false,
    @SerializedName("card_id") val cardId: String? = null,
    @SerializedName("amount") val amount: Double = 0.0,
    @SerializedName("events") val events: ArrayList<String>? = null,
) : BaseResponse()
