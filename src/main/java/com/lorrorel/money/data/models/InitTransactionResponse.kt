/*
 * Holds the reply to starting a transaction, parsed by Gson and extending BaseResponse. It carries
 * the client secret, payment identifiers, an optional authorization requirement and a top-up USSD
 * string, all nullable.
 */
package com.lorrorel.money.data.models

import com.google.gson.annotations.SerializedName
import com.lorrorel.core.models.BaseResponse
import com.lorrorel.payment.models.AuthorizationRequired

data class InitTransactionResponse(
    @SerializedName("client_secret") val clientSecret: String? = null,
    @SerializedName("payment_method_id") val paymentMethodId: String? = null,
    @SerializedName("authorization_required") val authorizationRequired: AuthorizationRequired? = null,
    @SerializedName("payment_id") val paymentId: String? = null,
    @SerializedName("top_up_ussd") val topUpUssd: String? = null
) : BaseResponse()
