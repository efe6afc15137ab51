/*
 * Invoking an instance casts its target to the type the arity selector expects, then runs one
 * action. The actions are finishing the cart step, asking for location permission, reading a
 * transition state, or building a challenge text entry view. Branches that only have side effects
 * return Unit, while the transition and challenge branches return their computed value.
 */
package com.lorrorel.user

import android.Manifest
import android.content.pm.PackageManager
import androidx.compose.animation.core.MutableTransitionState
import androidx.core.content.ContextCompat
import com.lorrorel.courier.addressSelection.CourierAddressSelectionFragment
import com.stripe.android.stripe3ds2.views.ChallengeFragment

// Runs one of several merged lambda bodies, chosen by the id given at construction.
class CartActivityLambda28(val target: Any, val arity: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        when (arity) {
            0 -> {
                val activity = target as CartActivity
                // The total is refreshed before the empty check, so the next step sees current
                // prices. A non-empty cart moves on to the order, while an empty one goes back.
                activity.updateTotalPrice()
                if (!activity.cartViewModel.cartUtils.isCartEmpty()) {
                    activity.proceedToOrderIntention()
                } else {
                    activity.handleBackStack()
                }
            }
            1 -> {
                val fragment = target as CourierAddressSelectionFragment
                // The launcher starts only when fine location is not yet granted, and it then asks
                // for fine and coarse location together. If fine location is already granted,
                // nothing happens.
                if (ContextCompat.checkSelfPermission(
                        fragment.requireContext(), Manifest.permission.ACCESS_FINE_LOCATION
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    fragment.requestPermission.launch(
                        arrayOf(
                            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION
                        )
                    )
                }
            }
            2 -> {
                val state = target as MutableTransitionState<Boolean>
                // A transition that is still running gives false, even when its current state is
                // already true.
                return state.isIdle && state.currentState
            }
            else -> {
                val fragment = target as ChallengeFragment
                return fragment.challengeEntryViewFactory.createChallengeEntryTextView(
                    fragment.cresData, fragment.uiCustomization
                )
            }
        }
        return Unit
    }
}
