/*
 * Holds the login reply parsed by Gson, with country, device, email-verification, OTP and user
 * fields. Every field has a default, so the class can also be built with no arguments.
 */
package com.lorrorel.core.models

import com.google.gson.annotations.SerializedName
import com.lorrorel.core.extensions.toArrayList

/**
 * Extends BaseResponse, whose error code, message and metadata feed Mapper.mapToErrorResponse.
 */
data class LoginResponse(

    @SerializedName("country_detail")
    val countryDetail: CountryDetail? = null,

    @SerializedName("is_old_device")
    val isOldDevice: Boolean = false,

    @SerializedName("email_verified")
    val emailVerified: Boolean = false,

    @SerializedName("otp_options")
    private val otpOptions: ArrayList<OtpOption?>? = null,

    @SerializedName("user")
    val user: User? = null

) : BaseResponse() {
    // Drops null entries that may come from the deserialized list
    fun getOtpOptions(): ArrayList<OtpOption>? = otpOptions?.filterNotNull()?.toArrayList()
}
