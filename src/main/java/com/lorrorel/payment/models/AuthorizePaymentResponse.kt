/*
 * Maps the JSON reply of a payment authorization call onto BaseResponse, adding four fields.
 */
package com.lorrorel.payment.models

import com.google.gson.annotations.SerializedName
import com.lorrorel.core.models.BaseResponse

/**
 * Every field defaults to null, so any key missing from the JSON leaves its field null.
 */
data class AuthorizePaymentResponse(
    @SerializedName("client_secret")
    val clientSecret: String? = null,
    @SerializedName("payment_method_id")
    val paymentMethodId: String? = null,
    @SerializedName("authorization_required")
    val authorizationRequired: AuthorizationRequired? = null,
    @SerializedName("payment_id")
    val paymentId: String? = null,
) : BaseResponse()
