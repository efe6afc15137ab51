/*
 * Holds a confirmed payment's ids, date and wallet figures as a BaseResponse.
 */
package com.lorrorel.money.data.models

import com.google.gson.annotations.SerializedName
import com.lorrorel.core.models.BaseResponse

import java.util.Date

data class PaymentConfirmResponse(
    @SerializedName("transaction_id")
    val transactionId: String? = "",
    @SerializedName("transaction_date")
    val transactionDate: Date? = null,
    @SerializedName("transaction_unique_id")
    val transactionUniqueId: String? = null,
    @SerializedName("wallet")
    val wallet: Double? = null,
    @SerializedName(value = "added_wallet_amount", alternate = ["withdraw_wallet_amount"])
    val addedWalletAmount: Double? = null,
) : BaseResponse()
