/*
 * Carries trip pause and waiting data that Gson fills from the annotated JSON keys.
 */
package com.lorrorel.transport.models

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable with a null default, so keys absent from the JSON stay null.
 */
data class TripPauseDetail(
    @SerializedName("waiting_fees")
    val waitingFees: Double? = null,
    @SerializedName("waiting_message")
    val waitingMessage: String? = null,
    @SerializedName("charge_fee")
    val chargeFee: Double? = null,
    @SerializedName("pause_request_expire_time")
    val timeLeftToRespondsPauseRequest: Int? = null,
    @SerializedName("waiting_timer_text")
    val waitingTimerText: String? = null
)
