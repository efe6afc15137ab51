/*
 * Runs one of three no-argument actions chosen by classId: opening the document picker from the
 * KYC form, navigating up from notification settings, or splitting a hashed payment-intent value
 * into a pair. Only the third branch returns a meaningful value, a Result; the other two return
 * Unit.
 */
package com.lorrorel.money.presentation.kycForm

import android.util.Base64
import androidx.navigation.fragment.findNavController
import com.lorrorel.notification.settings.NotificationSettingsFragment
import com.stripe.android.core.exception.GenericStripeException
import com.stripe.android.payments.paymentlauncher.PaymentLauncherContract

// Shared lambda class; classId selects which target and action apply
class KycFormFragmentLambda34(val target: Any, val classId: Int) : () -> Any? {
    override fun invoke(): Any? {
        // Ids other than 0 and 1 all reach the else branch, which casts target to the payment args
        // type.
        return when (classId) {
            0 -> {
                val fragment = this.target as KycFormFragment
                fragment.imageHelper.chooseDocument(fragment.requestDocument)
                Unit
            }

            1 -> {
                val fragment = this.target as NotificationSettingsFragment
                fragment.findNavController().navigateUp()
                Unit
            }

            else -> {
                val args = this.target as PaymentLauncherContract.Args.HashedPaymentIntentNextActionArgs
                // The hashed value is Base64 text holding two values joined by ':'
                val decoded = try {
                    // Malformed Base64 throws IllegalArgumentException; the catch returns from
                    // invoke at once with a failure tagged invalidHashedValueNotBase64 that keeps
                    // the original exception as its cause.
                    Base64.decode(args.hashedValue, Base64.DEFAULT)
                } catch (exception: IllegalArgumentException) {
                    return Result.failure<Pair<String, String>>(
                        GenericStripeException(
                            IllegalArgumentException(
                                "Invalid hashed value! Please provided a hashed payment intent in the correct format!",
                                exception
                            ),
                            "invalidHashedValueNotBase64"
                        )
                    )
                }
                val parts = decoded.toString(Charsets.UTF_8).split(":")
                // split keeps empty pieces, so text with no colon gives one part and text with two
                // colons gives three, and both fail here. Example: "a:b" gives the pair ("a",
                // "b").
                if (parts.size != 2) {
                    Result.failure<Pair<String, String>>(
                        GenericStripeException(
                            IllegalArgumentException(
                                "Invalid hashed value! Please provided a hashed payment intent in the correct format!"
                            ),
                            "invalidHashedValueIncorrectFormat"
                        )
                    )
                } else {
                    Result.success(parts[0] to parts[1])
                }
            }
        }
    }
}
