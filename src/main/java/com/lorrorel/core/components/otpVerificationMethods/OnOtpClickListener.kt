/*
 * Callback contract for the OTP delivery buttons, one method per channel.
 */
package com.lorrorel.core.components.otpVerificationMethods

interface OnOtpClickListener {
    fun onClickOtpSms()
    fun onClickOtpWhatsapp()
    fun onClickOtpEmail()
}
