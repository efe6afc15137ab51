package com.lorrorel.user.auth.enterPassword

import com.lorrorel.core.components.otpVerificationMethods.OnOtpClickListener
import com.lorrorel.core.models.OtpOption

/**
 * Handed to the method chooser. Each button requests a password-reset OTP for the user through that
 * channel.
 */
class ResendOtpListener(private val fragment: EnterPasswordFragment) : OnOtpClickListener {
    override fun onClickOtpEmail() {
        fragment.enterPasswordViewModel.getResetPasswordOtp(fragment.loginActivity.user, otpVerificationMethod = OtpOption.EMAIL)
    }
    override fun onClickOtpSms() {
        fragment.enterPasswordViewModel.getResetPasswordOtp(fragment.loginActivity.user, otpVerificationMethod = OtpOption.SMS)
    }
    override fun onClickOtpWhatsapp() {
        fragment.enterPasswordViewModel.getResetPasswordOtp(fragment.loginActivity.user, otpVerificationMethod = OtpOption.WHATSAPP)
    }
}
