package com.lorrorel.user.home.account.otpVerification

import com.google.gson.annotations.SerializedName
import com.lorrorel.core.models.BaseResponse
import com.lorrorel.core.models.CountryDetail
import com.lorrorel.core.models.User

/**
 * Both fields are nullable, so callers must handle a response that omits either one. The answer's
 * success flag and message are the base response's.
 */
data class UpdateAccountResponse(
    @SerializedName("user") val user: User?=null,
    @SerializedName("country_detail") val countryDetail: CountryDetail?=null
) : BaseResponse()
