/*
 * Unwraps JSON whose single payment object sits under a payment key.
 */
package com.lorrorel.money.data.models

import com.google.gson.annotations.SerializedName

data class PaymentWrapper(
    @SerializedName("payment")
    val payment: Payment? = null,
)
