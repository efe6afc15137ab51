/*
 * Carries an order's payment summary as Gson maps it from JSON: identifiers, cash amount,
 * currency, a numeric payment mode, the total and whether the invoice was accepted.
 */
package com.lorrorel.invoice.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * When built in Kotlin without arguments, amounts start at 0.0, acceptance at false and the mode
 * at 0.
 */
@Parcelize
data class OrderInvoice(
    @SerializedName("unique_id")
    val uniqueId: String? = null,

    @SerializedName("cash_payment")
    val cashPayment: Double = 0.0,

    @SerializedName("currency")
    val currency: String? = "",

    @SerializedName("order_id")
    val orderId: String? = "",

    @SerializedName("payment_mode")
    val paymentMode: Int? = 0,

    @SerializedName("total")
    val total: Double = 0.0,

    @SerializedName("invoice_accepted")
    val invoiceAccepted: Boolean = false
) : Parcelable
