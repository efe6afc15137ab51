/*
 * Gson response to creating a trip: the new trip id, the Trip itself under the data key, an
 * optional code and offered price, plus the same top-up fields as ChangePaymentModeResponse.
 */
package com.lorrorel.transport.models

import com.google.gson.annotations.SerializedName
import com.lorrorel.core.models.BaseResponse

data class CreateTripResponse(
    @SerializedName("trip_id")
    val tripId: String? = null,
    @SerializedName("topup_required")
    val topupRequired: Boolean = false,
    @SerializedName("card_id")
    val cardId: String? = null,
    @SerializedName("amount")
    val amount: Double = 0.0,
    @SerializedName("code")
    val code: Int? = null,
    @SerializedName("data")
    val data: Trip? = null,
    @SerializedName("offered_price")
    val offeredPrice: Double? = null
) : BaseResponse()
