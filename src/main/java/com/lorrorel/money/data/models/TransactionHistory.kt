/*
 * One date group of payments, where JSON "date" maps to title and "count" to totalPayment, which
 * can be reassigned.
 */
package com.lorrorel.money.data.models

import com.google.gson.annotations.SerializedName

data class TransactionHistory(
        @SerializedName("date")
    val title: String? = null,

        @SerializedName("count")
    var totalPayment: Int? = null,

        @SerializedName("payments")
    val payments: ArrayList<Payment>? = null
)
