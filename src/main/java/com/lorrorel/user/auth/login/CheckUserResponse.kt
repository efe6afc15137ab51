/*
 * Models the check-user API response that Gson parses. It holds the BaseResponse fields plus the
 * country, the OTP options, and the password, email-verified and registered flags.
 */
package com.lorrorel.user.auth.login

import com.google.gson.annotations.SerializedName
import com.lorrorel.core.extensions.toArrayList
import com.lorrorel.core.models.BaseResponse
import com.lorrorel.core.models.OtpOption

/**
 * This class represents the check user details response.
 */
data class CheckUserResponse(
    @SerializedName("country_id") val countryId: String? = null,
    @SerializedName("otp_options") private val otpOptions: ArrayList<OtpOption>? = null,
    @SerializedName("is_password") val isPassword: Boolean = false,
    @SerializedName("is_email_verified") val isEmailVerified: Boolean = true,
    @SerializedName("is_registered") val isRegistered: Boolean = false,
) : BaseResponse() {

    /**
     * Removes null entries from the parsed list and returns the rest as an ArrayList; returns null
     * when otp_options was absent.
     */
    fun getOtpOptions(): ArrayList<OtpOption>? = otpOptions?.filterNotNull()?.toArrayList()
}
