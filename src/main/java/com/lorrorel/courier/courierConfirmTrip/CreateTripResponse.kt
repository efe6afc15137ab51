/*
 * Gson model of the create-trip reply. It adds a trip id, a top-up flag, a card id and an amount
 * to BaseResponse's fields.
 */
package com.lorrorel.courier.courierConfirmTrip

import com.google.gson.annotations.SerializedName
import com.lorrorel.core.models.BaseResponse

data class CreateTripResponse(
    @SerializedName("trip_id") val tripId: String? = null,
    @SerializedName("topup_required") val topupRequired: Boolean = false,
    @SerializedName("card_id") val cardId: String? = null,
    @SerializedName("amount") val amount: Double = 0.0
): BaseResponse()
