/*
 * Holds the identity-check response and reads the OTP options from either JSON key.
 */
package com.lorrorel.user.home.account.verifyPassword

import com.google.gson.annotations.SerializedName
import com.lorrorel.core.extensions.toArrayList
import com.lorrorel.core.models.BaseResponse
import com.lorrorel.core.models.OtpOption

data class CheckIdentityResponse(
    @SerializedName(value = "otp_options", alternate = ["otp_channels"])
    private val otpOptions: ArrayList<OtpOption?>? = null
) : BaseResponse() {
    /**
     * Null when the field is absent; otherwise a new list without nulls, so [a, null, b] becomes
     * [a, b].
     */
    fun getOtpOptions() = otpOptions?.filterNotNull()?.toArrayList()
}
