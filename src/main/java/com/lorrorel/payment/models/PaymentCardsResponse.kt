package com.lorrorel.payment.models

import com.google.gson.annotations.SerializedName
import com.lorrorel.core.models.BaseResponse
import com.lorrorel.core.models.Card

/**
 * wallet reads 0.0 when the key is absent. Use cards, not card, to avoid null checks.
 */
data class PaymentCardsResponse(
    @SerializedName("wallet")
    val wallet: Double = 0.0,
    @SerializedName("card")
    val card: ArrayList<Card>? = null,
) : BaseResponse() {
    // Never null: an empty list stands in for a missing card list
    val cards: ArrayList<Card>
        get() = this.card ?: ArrayList()
}
