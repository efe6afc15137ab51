/*
 * Models one payment processor that Gson reads from the JSON keys named in @SerializedName, and
 * that @Parcelize lets Android components pass to each other in a Bundle.
 */
package com.lorrorel.money.data.models

import android.net.Uri
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Processor(
        @SerializedName("logo_url") var logoUrl: Uri? = null,
        @SerializedName("processor_display_name") var processorDisplayName: String? = null,
        @SerializedName("add_token_text") val addTokenText: String? = null,
        @SerializedName("select_token_text") val selectTokenText: String? = null,
        @SerializedName("_id") val id: String? = null,
        @SerializedName("payment_mode") val paymentMode: Int = 0,
        @SerializedName("fee") var fee: Double? = 0.0,
        @SerializedName("top_up_required_params") val topUpRequiredParams: ArrayList<RequiredParams>? = null,
        @SerializedName("withdrawal_required_params") val withdrawalRequiredParams: ArrayList<RequiredParams>? = null,
        @SerializedName("is_lorrorel_money_processor") var isLorrorelMoneyProcessor: Boolean = false,
        @SerializedName("operation_avg_duration") var operationAvgDuration: String? = null,
        @SerializedName("transaction_method_id") var transactionMethodId: String? = null,
        var isSelected: Boolean = false,
) : Parcelable {}
