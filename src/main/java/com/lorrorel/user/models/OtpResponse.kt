/*
 * Carries an OTP reply: the gateway option and the expiry delay, kept as a string, on top of the
 * shared BaseResponse fields.
 */
package com.lorrorel.user.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.lorrorel.core.models.BaseResponse
import com.lorrorel.core.models.OtpOption
import kotlinx.parcelize.Parcelize

@Parcelize
data class OtpResponse(
    @SerializedName("gateway")
    var otpOption: OtpOption? = null,
    @SerializedName("otp_expiry_delay")
    val otpExpiryDelay: String? = null
) : BaseResponse(), Parcelable
