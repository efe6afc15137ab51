/*
 * Models a Gson-parsed response that extends BaseResponse and nests its parts in inner types. The
 * payment-reference rules sit two levels deep, under configuration, and getPaymentReferenceConfig
 * reaches them, giving null when either level is absent. Of these types, only
 * PaymentReferenceConfig is Parcelable, so it alone can be passed on through Android bundles.
 */
package com.lorrorel.money.data.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.lorrorel.core.models.BaseResponse
import kotlinx.parcelize.Parcelize

data class AuthorizeTransactionResponse(
    @SerializedName("authorize_trxn")
    val authorizeTransaction: AuthorizeTransaction? = null,
    @SerializedName("withdrawals")
    val withdrawals: Withdrawals? = null,
    @SerializedName("payee_gm_account_details")
    val payeeGmAccountDetails: AccountDetails? = null,
    @SerializedName("token_id")
    val tokenId: String? = null,
    @SerializedName("configuration")
    val configuration: Configuration? = null
) : BaseResponse() {
    fun getPaymentReferenceConfig(): PaymentReferenceConfig? = configuration?.paymentReference

    data class Configuration(
        @SerializedName("payment_reference")
        val paymentReference: PaymentReferenceConfig? = null,
    )

    /** What the payer may or must give as the payment's reference: its label, pattern (a regex) and an example. */
    @Parcelize
    data class PaymentReferenceConfig(
        @SerializedName("mode") val mode: Mode? = null,
        @SerializedName("label") val label: String? = null,
        @SerializedName("format") val format: String? = null,
        @SerializedName("format_example") val formatExample: String? = null,
        @SerializedName("allow_pdf") val allowPdf: Boolean = false,
    ) : Parcelable

    /**
     * Gson matches the JSON strings "mandatory" and "optional" through SerializedName on each
     * constant; any other string leaves mode null.
     */
    enum class Mode {
        @SerializedName("mandatory") MANDATORY,
        @SerializedName("optional") OPTIONAL,
    }

    data class Withdrawals(
        @SerializedName("_id")
        val id: String? = null,
    )
}
