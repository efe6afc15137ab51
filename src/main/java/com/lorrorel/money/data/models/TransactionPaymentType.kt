package com.lorrorel.money.data.models

import com.google.gson.annotations.SerializedName

/**
 * The kind of payment a push or a transaction names.
 */
enum class TransactionPaymentType {
    @SerializedName("withdrawal_request") WITHDRAWAL_REQUEST,
}
