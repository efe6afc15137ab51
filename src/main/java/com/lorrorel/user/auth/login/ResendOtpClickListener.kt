/*
 * Routes OTP channel taps during password reset to the fragment's reset-OTP sender, mapping SMS,
 * WhatsApp and email taps each to the matching OtpOption.
 */
package com.lorrorel.user.auth.login

import com.lorrorel.core.components.otpVerificationMethods.OnOtpClickListener
import com.lorrorel.core.models.OtpOption

class ResendOtpClickListener(private val loginFragment: LoginFragment) :
  OnOtpClickListener {
  override fun onClickOtpSms() {
    loginFragment.sendResetPasswordOtp(OtpOption.SMS)
  }

  override fun onClickOtpWhatsapp() {
    loginFragment.sendResetPasswordOtp(OtpOption.WHATSAPP)
  }

  override fun onClickOtpEmail() {
    loginFragment.sendResetPasswordOtp(OtpOption.EMAIL)
  }
}
