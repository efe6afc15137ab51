/*
 * Parcelable Gson model of one payment processor, carrying display texts, its id, a payment mode
 * and the parameter lists needed for top-up and for withdrawal.
 */
package com.lorrorel.payment.topup.processor

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Processors(
    @SerializedName("logo_url") val logoUrl: String? = null,
    @SerializedName("processor_display_name") val processorDisplayName: String? = null,
    @SerializedName("add_token_text") val addTokenText: String? = null,
    @SerializedName("select_token_text") val selectTokenText: String? = null,
    @SerializedName("_id") val id: String? = null,
    @SerializedName("payment_mode") val paymentMode: Int = 0,
    @SerializedName("top_up_required_params") val topUpRequiredParams: ArrayList<RequiredParams>? = null,
    @SerializedName("withdrawal_required_params") val withdrawalRequiredParams: ArrayList<RequiredParams>? = null
) : Parcelable
