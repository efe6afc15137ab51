/*
 * Wraps one object and an id, and when invoked runs the action that `$r8$classId` selects on
 * `f$0`, cast separately in each branch. Id 0 is the allow-button action of the permission dialog
 * built in `SplashScreenActivity$$ExternalSyntheticLambda4`, and it sends the user to the app's
 * settings screen.
 */
package com.lorrorel.user

import com.lorrorel.core.extensions.getAppSettingsIntent
import com.stripe.android.paymentsheet.PaymentSheetResult
import com.stripe.android.paymentsheet.PaymentSheetViewModel
import com.stripe.android.view.AlertDisplayer
import com.stripe.android.view.StripeActivity

class `SplashScreenActivity$$ExternalSyntheticLambda28` public constructor(
    val `f$0`: Any,
    val `$r8$classId`: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (`$r8$classId` ) {
            0 -> {
                val activity = `f$0` as SplashScreenActivity
                activity.activityResultForSettings.launch(activity.getAppSettingsIntent())
                return Unit
            }
            1 -> {
                val paymentSheetViewModel = `f$0` as PaymentSheetViewModel
                paymentSheetViewModel._paymentSheetResult.tryEmit(
                    PaymentSheetResult.Completed()
                )
                return Unit
            }
            2 -> {
                (`f$0` as Function0<*>).invoke()
                // Unlike the branches that return Unit, this one returns true after running the
                // wrapped function.
                return true
            }
            else -> {
                val activity = `f$0` as StripeActivity
                return AlertDisplayer.DefaultAlertDisplayer(activity)
            }
        }
    }
}
