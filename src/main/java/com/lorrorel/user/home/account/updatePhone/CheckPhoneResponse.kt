/*
 * Maps the server's reply to a phone check, carrying the standard BaseResponse fields plus the OTP
 * delivery options offered for the new number.
 */
package com.lorrorel.user.home.account.updatePhone

import com.google.gson.annotations.SerializedName
import com.lorrorel.core.extensions.toArrayList
import com.lorrorel.core.models.BaseResponse
import com.lorrorel.core.models.OtpOption

data class CheckPhoneResponse(
    @SerializedName("otp_options")
    private val otpOptions: ArrayList<OtpOption?>? = null,
) : BaseResponse() {

    // Null entries sent by the server are dropped.
    fun getOtpOptions(): ArrayList<OtpOption>? = otpOptions?.filterNotNull()?.toArrayList()
}
