/*
 * Connects the new-device dialog's channel buttons to the fragment's view model. Each button
 * requests a device OTP for the signing-in user by e-mail, SMS or WhatsApp.
 */
package com.lorrorel.user.auth.enterPassword

import com.lorrorel.core.components.otpVerificationMethods.OnOtpClickListener
import com.lorrorel.core.models.OtpOption

/**
 * Each channel button requests a device OTP for the signing-in user through the chosen channel.
 */
class NewDeviceOtpVerificationListener(private val fragment: EnterPasswordFragment) : OnOtpClickListener {

    /**
     * The user and view model are read through the fragment at click time, so it must still be
     * attached, or requireActivity inside loginActivity throws.
     */
    override fun onClickOtpEmail() {
        fragment.enterPasswordViewModel.getDeviceOtp(fragment.loginActivity.user, otpVerificationMethod = OtpOption.EMAIL)
    }
    override fun onClickOtpSms() {
        fragment.enterPasswordViewModel.getDeviceOtp(fragment.loginActivity.user, otpVerificationMethod = OtpOption.SMS)
    }
    override fun onClickOtpWhatsapp() {
        fragment.enterPasswordViewModel.getDeviceOtp(fragment.loginActivity.user, otpVerificationMethod = OtpOption.WHATSAPP)
    }
}
