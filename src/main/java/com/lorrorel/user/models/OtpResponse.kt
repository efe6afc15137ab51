package com.lorrorel.user.models

import com.google.gson.annotations.SerializedName
import com.lorrorel.core.models.BaseResponse
import com.lorrorel.core.models.OtpOption

/**
 * The JSON key for otpOption is "gateway". The expiry delay arrives as a string, not a number.
 */
data class OtpResponse(
    @SerializedName("gateway")
    var otpOption: OtpOption? = null,
    @SerializedName("otp_expiry_delay")
    val otpExpiryDelay: String? = null
) : BaseResponse()
