/*
 * Maps a setup-intent card reply onto BaseResponse, keeping only a nullable client_secret.
 */
package com.lorrorel.payment.models

import com.google.gson.annotations.SerializedName
import com.lorrorel.core.models.BaseResponse

data class SetupIntentCardResponse(
    @SerializedName("client_secret")
    val clientSecret: String? = null,
) : BaseResponse()
