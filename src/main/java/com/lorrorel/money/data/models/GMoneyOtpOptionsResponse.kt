/*
 * Parses the OTP choices under "otp_options". The raw list stays private, so callers read it
 * through the filtering getter.
 */
package com.lorrorel.money.data.models

import com.google.gson.annotations.SerializedName
import com.lorrorel.core.extensions.toArrayList
import com.lorrorel.core.models.BaseResponse
import com.lorrorel.core.models.OtpOption

data class GMoneyOtpOptionsResponse(
    @SerializedName("otp_options")
    private val otpOptions: ArrayList<OtpOption>? = null
) : BaseResponse() {
    // Drops null entries the JSON may contain
    fun getOtpOptions(): ArrayList<OtpOption>? {
        // A missing key stays null; a list holding a, null and b comes back as a and b.
        return this.otpOptions?.filterNotNull()?.toArrayList()
    }
}
