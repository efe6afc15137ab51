/*
 * Runs one of five actions on `f$0`, chosen by `$r8$classId`. Id 0 builds a Play services location
 * settings client for the splash activity, and the default branch returns the Stripe account id
 * from a payment configuration. Ids 1 to 3 return Unit.
 */
package com.lorrorel.user

import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import com.google.android.gms.location.LocationServices
import com.lorrorel.payment.choosePaymentMode.ChoosePaymentFragment
import com.stripe.android.PaymentConfiguration
import com.stripe.android.paymentsheet.ui.PrimaryButton

class `SplashScreenActivity$$ExternalSyntheticLambda3` public constructor(
    val `f$0`: Any,
    val `$r8$classId`: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (`$r8$classId` ) {
            0 -> {
                val activity = `f$0` as SplashScreenActivity
                return LocationServices.getSettingsClient(activity)
            }
            1 -> {
                (`f$0` as TextFieldSelectionState).clearHandleDragging()
                return Unit
            }
            2 -> {
                val fragment = `f$0` as ChoosePaymentFragment
                fragment.refreshAfterPromo(null)
                return Unit
            }
            3 -> {
                val state = `f$0` as PrimaryButton.State
                // Only a FinishProcessing state carries a completion callback to run. Every other
                // state is left alone, so for those states the call does nothing.
                if (state is PrimaryButton.State.FinishProcessing) {
                    state.onComplete.invoke()
                }
                return Unit
            }
            else -> return (`f$0` as PaymentConfiguration).stripeAccountId
        }
    }
}
