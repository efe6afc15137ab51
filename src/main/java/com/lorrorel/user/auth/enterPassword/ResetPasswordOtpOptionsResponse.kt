/*
 * Models the reset-password OTP options reply, holding the server's list of channels and answering
 * whether email is among them.
 */
package com.lorrorel.user.auth.enterPassword

import com.google.gson.annotations.SerializedName
import com.lorrorel.core.extensions.toArrayList
import com.lorrorel.core.models.BaseResponse
import com.lorrorel.core.models.OtpOption

import java.util.ArrayList

data class ResetPasswordOtpOptionsResponse(
    @SerializedName("otp_options")
    private val otpOptions: ArrayList<OtpOption>? = null
) : BaseResponse() {

    // Gson may put nulls into the list, so they are dropped here
    fun getOtpOptions(): ArrayList<OtpOption>? =
        otpOptions?.filterNotNull()?.toArrayList()

    /**
     * A missing list counts as no email option, and null entries in the raw list do not affect the
     * check.
     */
    fun shouldVerifyEmail(): Boolean {
        val options = otpOptions ?: return false
        return options.contains(OtpOption.EMAIL)
    }
}
