/*
 * Each instance holds a target object and an arity selector, and invoke casts the target to the
 * type that branch expects before running that branch. Most branches act for their side effects
 * and return Unit. The transition-state branch returns a Boolean, and the final branch returns a
 * view from the challenge fragment's binding. A target of the wrong type for the selector throws
 * ClassCastException at the cast.
 */
package com.lorrorel.user

import androidx.compose.animation.core.MutableTransitionState
import androidx.navigation.fragment.findNavController
import com.lorrorel.core.extensions.lorrorelNavOptions
import com.lorrorel.core.models.PromoCode
import com.lorrorel.promotion.discount.DiscountsActivity
import com.lorrorel.user.home.profile.EditAccountFragment
import com.stripe.android.stripe3ds2.views.ChallengeFragment

// Runs one of several merged lambda bodies, chosen by the id given at construction.
class CartActivityLambda27(val target: Any, val arity: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        // Any selector other than 0 to 4 falls into the else branch, so it is handled as a
        // ChallengeFragment target.
        when (arity) {
            0 -> {
                val activity = target as CartActivity
                var matchedCode: PromoCode? = null

                for (element in activity.promoCodes) {
                    val promoCodeId = element.promoCodeId
                    if (promoCodeId != null) {
                        // If the trip has no promo code, or that code has no id, the comparison is
                        // against null and never matches a non-null id, so no dialog opens.
                        if (promoCodeId == activity.currentTrip.promoCode?.promoCodeId) {
                            matchedCode = element
                            break
                        }
                    }
                }
                matchedCode?.let { activity.openPromoDetailsDialog(it) }
            }
            1 -> return (target as Function0<*>).invoke()
            2 -> {
                val activity = target as DiscountsActivity
                activity.finishAffinity()
            }
            3 -> {
                val fragment = target as EditAccountFragment
                fragment.findNavController()
                    .navigate(R.id.navigation_update_email, null, lorrorelNavOptions)
            }
            4 -> {
                val state = target as MutableTransitionState<Boolean>
                // This is true only when the transition has settled and rests in the true state.
                return state.isIdle && state.currentState
            }
            else -> return (target as ChallengeFragment).viewBinding.caBrandZone
        }
        return Unit
    }
}
