/*
 * Builds the navigation action from OTP verification to password reset, packing the OTP option and
 * a reset flag into the destination's argument bundle.
 */
package com.lorrorel.user.auth.otpVerification

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.lorrorel.core.models.OtpOption
import com.lorrorel.user.R
import java.io.Serializable

public class OtpVerificationFragmentDirections private constructor() {
  private data class ActionOtpVerificationFragmentToResetPasswordFragment(
    public val otpOption: OtpOption?,
    public val isResetPassword: Boolean = true,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_otpVerificationFragment_to_resetPasswordFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The option is stored as a Parcelable when OtpOption implements Parcelable, otherwise as
        // a Serializable; if it were neither, the otp_option key would be left out.
        if (Parcelable::class.java.isAssignableFrom(OtpOption::class.java)) {
          result.putParcelable("otp_option", this.otpOption as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(OtpOption::class.java)) {
          result.putSerializable("otp_option", this.otpOption as Serializable?)
        }
        // The flag defaults to true, so a caller that omits it gets true in the bundle.
        result.putBoolean("is_reset_password", this.isResetPassword)
        return result
      }
  }

  public companion object {
    public fun actionOtpVerificationFragmentToResetPasswordFragment(otpOption: OtpOption?, isResetPassword: Boolean = true): NavDirections =
        ActionOtpVerificationFragmentToResetPasswordFragment(otpOption, isResetPassword)
  }
}
