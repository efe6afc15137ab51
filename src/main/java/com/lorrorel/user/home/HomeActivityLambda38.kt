/*
 * Runs one of three one-argument callbacks, picked by classId: storing a PromoCode on
 * HomeActivity's current trip, converting the drawer positional threshold to pixels, or showing a
 * chosen account's name in ValidateAmountFragment and then revalidating the amount.
 */
package com.lorrorel.user.home

import androidx.compose.material.DrawerPositionalThreshold
import androidx.compose.material.DrawerState
import com.lorrorel.core.models.PromoCode
import com.lorrorel.money.data.models.Account
import com.lorrorel.money.databinding.FragmentValidateAmountBinding
import com.lorrorel.money.presentation.validateAmount.ValidateAmountFragment

// Shared callback holder: classId selects which body runs for the given target.
class HomeActivityLambda38(
    val target: Any,
    val classId: Int
) : Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any? {
        val target = target
        val classId = classId
        when (classId) {
            0 -> {
                val pode = arg as PromoCode
                val self = (target as HomeActivity)
                self.currentTrip.promoCode = pode
            }
            1 -> {
                val target0 = target as DrawerState
                // Only this branch returns a real value: the threshold in pixels, computed with
                // the drawer's density. The other branches return Unit.
                return target0.requireDensity().toPx(DrawerPositionalThreshold)
            }
            else -> {
                // A null account shows an empty balance label instead of failing, and
                // validateAmount still runs afterwards.
                val account = arg as Account?
                val self = (target as ValidateAmountFragment)
                (self.binding as FragmentValidateAmountBinding).tvAccountBalance.setText(account?.name ?: "")
                self.validateAmount()
            }
        }
        return Unit
    }
}
