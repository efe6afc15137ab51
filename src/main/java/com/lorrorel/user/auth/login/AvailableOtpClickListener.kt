/*
 * Routes OTP channel taps on the login screen to the login ViewModel, which requests a code for
 * the login activity's current user over either SMS or WhatsApp.
 */
package com.lorrorel.user.auth.login

import com.lorrorel.core.components.otpVerificationMethods.OnOtpClickListener
import com.lorrorel.core.models.OtpOption

class AvailableOtpClickListener(private val loginFragment: LoginFragment) :
  OnOtpClickListener {
  override fun onClickOtpSms() {
    loginFragment.loginViewModel.getOtp(
      loginFragment.loginActivity.user,
      OtpOption.SMS,
    )
  }

  override fun onClickOtpWhatsapp() {
    loginFragment.loginViewModel.getOtp(
      loginFragment.loginActivity.user,
      OtpOption.WHATSAPP,
    )
  }

  override fun onClickOtpEmail() {
  }
}
