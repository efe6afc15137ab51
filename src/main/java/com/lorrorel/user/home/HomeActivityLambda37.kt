/*
 * Gathers seven zero-argument actions in one Function0, where the selector chooses both the branch
 * and the cast of the stored object. Most branches act and return Unit. Branches 4 and 5 instead
 * return a new ImageHelper and the result of StatusBarCompat.color for the fragment's activity.
 */
package com.lorrorel.user.home

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import com.lorrorel.core.utils.ImageHelper
import com.lorrorel.money.presentation.qrScan.MoneyQrCodeScannerFragment
import com.lorrorel.user.OrderCheckoutActivity
import com.lorrorel.user.auth.register.RegisterFragment
import com.stripe.android.core.utils.StatusBarCompat
import com.stripe.android.paymentsheet.ui.SepaMandateActivity
import com.stripe.android.paymentsheet.ui.SepaMandateResult

// Shared Function0 implementation: [arity] selects which action runs on [target].
class HomeActivityLambda37(val target: Any?, val arity: Int) : Function0<Any?> {
    override operator fun invoke(): Any? {
        return when (arity) {
            // finishAffinity closes this activity and the activities below it in the task that
            // share its affinity.
            0 -> {
                (target as HomeActivity).finishAffinity()
                Unit
            }
            1 -> {
                (target as MoneyQrCodeScannerFragment).checkPermissionOrFocusInput()
                Unit
            }
            2 -> {
                (target as OrderCheckoutActivity).selectPaymentMethod((target as OrderCheckoutActivity).orderCheckoutViewModel.paymentMode)
                Unit
            }
            3 -> {
                val otherwise: Function0<Any?>? = target as Function0<Any?>?
                otherwise?.invoke()
                Unit
            }
            // requireActivity throws IllegalStateException if the fragment is not attached, so
            // this branch must run while it is.
            4 -> ImageHelper((target as RegisterFragment).requireActivity(), (target as RegisterFragment).registerViewModel.stateHandle)
            5 -> StatusBarCompat.color((target as Fragment).requireActivity())
            else -> {
                val otherwise: SepaMandateActivity = target as SepaMandateActivity
                val result: Intent = Intent().putExtra("extra_activity_result", SepaMandateResult.Acknowledged)
                // The result is set before finish so the caller receives RESULT_OK with the
                // Acknowledged mandate result under extra_activity_result.
                otherwise.setResult(Activity.RESULT_OK, result)
                otherwise.finish()
                Unit
            }
        }
    }
}
