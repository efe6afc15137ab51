/*
 * Runs one of three callbacks chosen by classId. Id 1 calls a stored no-argument function. Id 2
 * refreshes a product row after its cart changes. The remaining ids finish sign-up: they store the
 * registration response, log a sign_up event and navigate to the next step. Both target and value
 * are cast to the types the chosen branch expects, so a mismatched pair throws ClassCastException
 * on invoke.
 */
package com.lorrorel.user

import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.lorrorel.core.extensions.lorrorelNavOptions
import com.lorrorel.core.models.OtpOption
import com.lorrorel.core.models.RegistrationResponse
import com.lorrorel.user.adapter.CommonProductViewHolder
import com.lorrorel.user.auth.register.RegisterFragment
import com.lorrorel.user.models.ProductListResponse.Products
import java.util.Locale

// Shared callback; classId selects the target type and the behaviour to run.
class OrderCheckoutActivityExternalSyntheticLambda7(
    private val target: Any?,
    private val classId: Int,
) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        // Any classId other than 1 or 2 runs the registration branch, so a new id must be added
        // before else. (Branch 0, the checkout's confirmed payment, stands in OrderCheckoutActivity.)
        when (classId) {
            1 -> (target as Function0<*>).invoke()
            2 -> {
                val holder = target as CommonProductViewHolder
                val updatedItem = value as Products
                // The card's visibility is updated from the holder's own cart count before the add
                // callback fires. A null onAddCallback skips only the callback.
                holder.updateQuantityCardVisibility(holder.getCurrentCartCount(updatedItem))
                holder.onAddCallback?.invoke(updatedItem)
            }
            else -> {
                val fragment = target as RegisterFragment
                val response = value as RegistrationResponse
                fragment.loginActivity.preferenceHelper.putRegistrationData(response)
                // Missing arguments and a missing otp_option both give a null option, which
                // becomes an empty channel below.
                val otpOption = fragment.arguments?.let {
                    BundleCompat.getSerializable(it, "otp_option", OtpOption::class.java)
                }
                // Locale.ROOT keeps the lowercased value the same on every device locale.
                val otpChannel = (otpOption?.name ?: "").lowercase(Locale.ROOT)
                val bundle = Bundle()
                bundle.putString("user_id", fragment.loginActivity.preferenceHelper.userUniqueId)
                // Events without an OTP option carry only user_id.
                if (otpChannel.isNotEmpty()) {
                    bundle.putString("signup_otp_channel", otpChannel)
                }
                fragment.loginActivity.logEvent("sign_up", bundle)
                // PIN setup receives the current user's password in its arguments; email
                // validation gets no arguments.
                if (response.migrateToMobileMoney) {
                    fragment.findNavController().navigate(
                        R.id.navigation_set_up_pin,
                        bundleOf("password" to fragment.loginActivity.user.password),
                        lorrorelNavOptions,
                    )
                } else {
                    fragment.findNavController().navigate(
                        R.id.navigation_validate_email,
                        null,
                        lorrorelNavOptions,
                    )
                }
            }
        }
    }
}
