/*
 * Carries a payment message through Gson and Parcelable; with no arguments it defaults to event
 * "PAYMENT", action REQUESTED and status 2.
 */
package com.lorrorel.core.models.websocketEvent.transactionEvent

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor and Gson keeps these
 * defaults for missing keys.
 */
@Parcelize
@Keep
class PaymentEvent(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("event")
    val event: String? = "PAYMENT",
    @SerializedName("action")
    val action: String? = PaymentAction.REQUESTED,
    @SerializedName("payment_id")
    val paymentId: String? = null,
    @SerializedName("payment_status")
    val status: Int = 2
) : Parcelable
