/*
 * Gson response for a payment-mode change, reporting whether a top-up is needed, for which card
 * and how much.
 */
package com.lorrorel.transport.models

import com.google.gson.annotations.SerializedName
import com.lorrorel.core.models.BaseResponse

data class ChangePaymentModeResponse(
    @SerializedName("topup_required")
    val topupRequired: Boolean = false,
    @SerializedName("card_id")
    val cardId: String? = null,
    @SerializedName("amount")
    val amount: Double = 0.0
) : BaseResponse()
