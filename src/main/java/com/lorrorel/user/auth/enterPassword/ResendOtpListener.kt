package com.lorrorel.user.auth.enterPassword

import com.lorrorel.core.components.otpVerificationMethods.OnOtpClickListener
import com.lorrorel.core.models.OtpOption

/**
 * Handed to the method chooser. Each button requests a password-reset OTP for user_2 through that
 * channel.
 */
class ResendOtpListener(private val fragment: EnterPasswordFragment) : OnOtpClickListener {
    override fun onClickOtpEmail() {
        fragment.enterPasswordViewModel.getResetPasswordOtp(fragment.loginActivity.user_2, method = OtpOption.EMAIL)
    }
    override fun onClickOtpSms() {
        fragment.enterPasswordViewModel.getResetPasswordOtp(fragment.loginActivity.user_2, method = OtpOption.SMS)
    }
    override fun onClickOtpWhatsapp() {
        fragment.enterPasswordViewModel.getResetPasswordOtp(fragment.loginActivity.user_2, method = OtpOption.WHATSAPP)
    }
}
