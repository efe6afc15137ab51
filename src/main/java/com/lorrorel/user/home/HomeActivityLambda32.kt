/*
 * Holds five zero-argument actions selected by an integer, with the stored object cast differently
 * in each branch. Two branches navigate and one forwards to another Function0. One returns a
 * location settings client for the activity, and the fallback reports whether the Stripe bottom
 * sheet is visible.
 */
package com.lorrorel.user.home

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.lorrorel.core.extensions.lorrorelNavOptions
import com.google.android.gms.location.LocationServices
import com.lorrorel.money.presentation.validateAmount.ValidateAmountFragment
import com.lorrorel.user.DeliveryLocationActivity
import com.stripe.android.uicore.elements.bottomsheet.StripeBottomSheetState

// Shared Function0 implementation: [arity] selects which action runs on [target].
class HomeActivityLambda32(val target: Any?, val arity: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (arity) {
            0 -> {
                (target as HomeActivity).handleDeepLink("/user/money/home")
                Unit
            }
            // Opens the KYC navigation graph and passes the KYC id read from preferences under the
            // lorrorel_money_kyc_id key.
            1 -> {
                (target as ValidateAmountFragment).findNavController().navigate(com.lorrorel.money.R.id.gmoney_kyc_navigation, bundleOf("lorrorel_money_kyc_id" to (target as ValidateAmountFragment).preferenceHelper.getLorrorelMoneyKycId()), lorrorelNavOptions)
                Unit
            }
            2 -> (target as DeliveryLocationActivity).let {
                // The client is returned rather than used, so the caller decides which settings
                // check to run.
                LocationServices.getSettingsClient(
                    it
                )
            }
            3 -> {
                val otherwise: Function0<Any?> = (target as Function0<Any?>)
                otherwise.invoke()
                Unit
            }
            else -> (target as StripeBottomSheetState).modalBottomSheetState.isVisible
        }
    }
}
