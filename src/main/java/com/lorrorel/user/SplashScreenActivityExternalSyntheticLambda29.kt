/*
 * Dispatches on `$r8$classId` to one of six actions on `f$0`, each casting it to its own type. Id
 * 0 is the close-button action of the location permission dialog in
 * `SplashScreenActivity$$ExternalSyntheticLambda4`. Id 4 is the use-password fallback that
 * `SplashScreenActivity$$ExternalSyntheticLambda27` passes to the biometric prompt. Id 1 and the
 * default branch return values, and the others return Unit.
 */
package com.lorrorel.user

import androidx.compose.material3.internal.FloatProducer
import com.lorrorel.core.extensions.showKeyboard
import com.lorrorel.dispatcher.home.DispatcherTransportHomeActivity
import com.lorrorel.payment.choosePaymentMode.ChoosePaymentFragment
import com.lorrorel.user.databinding.FragmentVerifyPasswordBinding
import com.lorrorel.user.home.account.verifyPassword.VerifyPasswordFragment
import com.stripe.android.view.StripeActivity
import com.stripe.android.view.StripeColorUtils

class `SplashScreenActivity$$ExternalSyntheticLambda29` public constructor(
    val `f$0`: Any,
    val `$r8$classId`: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (`$r8$classId` ) {
            0 -> {
                val activity = `f$0` as SplashScreenActivity
                activity.finishAffinity()
                return Unit
            }
            1 -> {
                val producer = `f$0` as FloatProducer
                // Gives one of two levels: a produced value of at least 1.0 gives 1.0, and
                // anything lower gives 0.3, so 0.5 gives 0.3. NaN fails the comparison and also
                // gives 0.3.
                return if (!(producer.invoke() >= 1.0f)) 0.3f else 1.0f
            }
            2 -> {
                (`f$0` as DispatcherTransportHomeActivity).requestPermission.launch(
                    arrayOf(
                        "android.permission.ACCESS_FINE_LOCATION",
                        "android.permission.ACCESS_COARSE_LOCATION"
                    )
                )
                return Unit
            }
            3 -> {
                val fragment = `f$0` as ChoosePaymentFragment
                fragment.choosePaymentModeActivity.lorrorelNavigation.goToTopUpActivity()
                return Unit
            }
            4 -> {
                val fragment = `f$0` as VerifyPasswordFragment
                val activity = fragment.requireActivity()
                val etPassword = (fragment.binding as FragmentVerifyPasswordBinding).etPassword
                // Needs the fragment to be attached, because requireActivity throws when it is
                // not.
                activity.showKeyboard(etPassword)
                return Unit
            }
            else -> {
                val activity = `f$0` as StripeActivity
                return StripeColorUtils(activity)
            }
        }
    }
}
