package com.lorrorel.invoice.models

import com.google.gson.annotations.SerializedName

/** The moto-taxi part of a trip invoice: its payments, first one first. */
data class Mototaxi(
    @field:SerializedName("payments")
    val payments: List<MototaxiPayment>? = null
)

/** One moto-taxi payment; status is a PaymentStatus name, in any case. */
data class MototaxiPayment(
    @field:SerializedName("id")
    val id: String? = null,
    @field:SerializedName("amount")
    val amount: Double? = null,
    @field:SerializedName("status")
    val status: String? = null
)
