/*
 * Gson-mapped reply to a payment request, extending BaseResponse with wallet balances, transaction
 * identifiers and payment-intent data. Numbers and flags default to zero or false, and strings to
 * null or an empty string, when the JSON omits them.
 */
package com.lorrorel.payment.topup

import com.google.gson.annotations.SerializedName
import com.lorrorel.core.models.BaseResponse
import java.util.Date

/**
 * The JSON key callback fills isPending, separate from paymentPending, which reads
 * payment_pending; transactionStatus stays a raw Int code.
 */
data class PayPaymentResponse(
    @SerializedName("wallet")
    val wallet: Double = 0.0,
    @SerializedName("added_wallet_amount")
    val addedWalletAmount: Double = 0.0,
    @SerializedName("top_up_ussd")
    val topUpUSSD: String? = null,
    @SerializedName("transaction_status")
    val transactionStatus: Int = 0,

    @SerializedName("transaction_id")
    val transactionId: String? = "",

    @SerializedName("transaction_date")
    val transactionDate: Date? = null,

    @SerializedName("transaction_unique_id")
    val transactionUniqueId: String? = null,

    @SerializedName("client_secret")
    val clientSecret: String? = "",

    @SerializedName("payment_method_id")
    val paymentMethodId: String? = "",

    @SerializedName("payment_pending")
    val paymentPending: Boolean = false,

    @SerializedName("payment_intent_id")
    val paymentIntentId: String? = "",

    @SerializedName("callback")
    val isPending: Boolean = false

    ) : BaseResponse() {}
