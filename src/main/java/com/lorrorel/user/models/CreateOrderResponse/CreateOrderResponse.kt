/*
 * Groups Order and Transaction objects with top-up, card, amount and event fields into one
 * Gson-parsed model extending BaseResponse, each field reading its annotated JSON key.
 */
package com.lorrorel.user.models.CreateOrderResponse

import com.google.gson.annotations.SerializedName
import com.lorrorel.core.models.BaseResponse

data class CreateOrderResponse(
    @SerializedName("transaction") val transaction: Transaction? = null,
    @SerializedName("order") val order: Order? = null,
    @SerializedName("topup_required") val topupRequired: Boolean = false,
    @SerializedName("card_id") val cardId: String? = null,
    @SerializedName("amount") val amount: Double = 0.0,
    @SerializedName("events") val events: ArrayList<String>? = null,
    ) : BaseResponse()
