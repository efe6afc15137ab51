/*
 * Describes a push notification payload that Gson fills from JSON keys given by the SerializedName
 * annotations, and turns some of its ids into app links. One flat class carries fields for trips,
 * calls, support tickets, KYC and money transfers, and almost every field may be absent. The link
 * methods pass a fixed base and path to buildLink with one query pair taken from an id field. Only
 * the withdrawal link depends on another method, isWithdrawalRequest.
 */
package com.lorrorel.user.models

import android.net.Uri
import com.lorrorel.core.extensions.buildLink
import com.lorrorel.money.data.models.AccountInfo
import com.lorrorel.money.data.models.FeesData
import com.lorrorel.money.data.models.TransactionPaymentType
import com.google.gson.annotations.SerializedName

/**
 * The fields are nullable except vibrate, so each push kind fills only the keys it sends.
 * changeAmount defaults to 0.0 where the other optional fields default to null.
 */
data class PushDataResponse(
    @SerializedName("trip_number")
    val tripNumber: String? = null,
    @SerializedName("change_amount")
    val changeAmount: Double? = 0.0,
    @SerializedName("currency")
    val currency: String? = null,
    @SerializedName("body")
    val body: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("ticket_id")
    val ticketId: String? = null,
    @SerializedName("zendesk_message")
    val zendeskMessage: String? = null,
    @SerializedName("push_id")
    val pushId: String? = null,
    @SerializedName("order_id")
    val orderId: String? = null,
    @SerializedName("image")
    val picture: String? = null,
    @SerializedName("call_id")
    val callId: String? = null,
    @SerializedName("event")
    val event: String? = null,
    @SerializedName("to")
    val to: String? = null,
    @SerializedName("from")
    val from: String? = null,
    @SerializedName("action")
    val action: String? = null,
    @SerializedName("caller_image")
    val callerImage: String? = null,
    @SerializedName("caller_name")
    val callerName: String? = null,
    @SerializedName("sound")
    val sound: String? = null,
    @SerializedName("vibrate")
    val vibrate: Boolean = false,
    @SerializedName("channel_id")
    val channelId: String? = null,
    @SerializedName("address_id")
    val addressId: String? = null,
    @SerializedName("deep_link")
    val deepLink: String? = null,
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("trip_id")
    val tripId: String? = null,
    @SerializedName("pause_id")
    val pauseId: String? = null,
    @SerializedName("timeout")
    val timeout: Int? = null,
    @SerializedName("device_info")
    val deviceInfo: LoggedInDeviceInfo? = null,

    @SerializedName("notification_log_id")
    val notificationLogId: String? = null,
    @SerializedName("kyc_id")
    val kycId: String? = null,

    @SerializedName("payment")
    val payment: Payment? = null,

    @SerializedName("txn_id")
    val txnId: String? = null,
    @SerializedName("notes")
    val notes: String? = null,
    @SerializedName("payment_type")
    val paymentType: TransactionPaymentType? = null,
    @SerializedName("amount")
    val amount: Double? = null,
    @SerializedName("fees_data")
    val feesData: FeesData? = null,

    @SerializedName("payer_info")
    val payerInfo: AccountInfo? = null,

    @SerializedName("payee_info")
    val payeeInfo: AccountInfo? = null,

    @SerializedName("type")
    val type: String? = null
) {
    // A nested payment object, whose amount is a String, unlike the Double amount on the outer
    // payload.
    data class Payment(
        @SerializedName("id")
        val id: String? = null,

        @SerializedName("unique_id")
        val uniqueID: String? = null,

        @SerializedName("amount")
        val amount: String? = null
    )

    // Both checks must pass: txnId "" or null gives false whatever paymentType is, and a non-empty
    // txnId with any other payment type also gives false.
    fun isWithdrawalRequest(): Boolean {
        return !txnId.isNullOrEmpty() && paymentType == TransactionPaymentType.WITHDRAWAL_REQUEST
    }

    // A null kycId becomes an empty string, so a link is still built, with an empty kyc_id value.
    fun getKycDetailsUri(): Uri {
        return buildLink(
            "https://app.deeplink.example/",
            "/user/money/kyc",
            listOf("kyc_id" to kycId.orEmpty())
        )
    }

    // An absent payment object or an absent id both give an empty payment_id rather than a null
    // result.
    fun getPaymentDetailsUri(): Uri {
        return buildLink(
            "https://app.deeplink.example/",
            "/user/money/transaction/details",
            listOf("payment_id" to payment?.id.orEmpty())
        )
    }

    fun getWithdrawalRequestUri(): Uri? {
        // Returning null lets callers tell a non-withdrawal push apart from a real link.
        if (!isWithdrawalRequest()) {
            return null
        }
        // The transaction id is sent under the payment_id key, the same key the payment details
        // link uses.
        return buildLink(
            "https://app.deeplink.example/",
            "/user/authorize",
            listOf("payment_id" to txnId.orEmpty())
        )
    }
}
