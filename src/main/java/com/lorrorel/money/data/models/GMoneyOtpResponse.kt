/*
 * Carries the OTP gateway read from "gateway" and the expiry delay, kept as the raw string from
 * "otp_expiry_delay".
 */
package com.lorrorel.money.data.models

import com.google.gson.annotations.SerializedName
import com.lorrorel.core.models.BaseResponse
import com.lorrorel.core.models.OtpOption

data class GMoneyOtpResponse(
    @SerializedName("gateway")
    var otpOption: OtpOption? = null,
    @SerializedName("otp_expiry_delay")
    val otpExpiryDelay: String? = null
) : BaseResponse()
