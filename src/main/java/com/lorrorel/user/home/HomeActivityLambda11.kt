/*
 * Holds a no-argument callback whose invoke branches on kind; the navigation branches, including
 * popping back to the validate-amount screen while keeping that screen on the stack, return Unit,
 * while kind 1 returns the LayoutCoordinates held in a MutableState inside a Ref.
 */
package com.lorrorel.user.home

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.navigation.fragment.findNavController
import com.lorrorel.money.presentation.transactionSummary.TransactionSummaryFragment
import com.lorrorel.user.home.settings.SettingsFragment
import kotlin.jvm.internal.Ref

// One callback class shared by several call sites; [kind] selects the behaviour.
class HomeActivityLambda11(val first: Any?, val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                (first as HomeActivity).lorrorelNavigation.goToGowinHomePage("level_upgrade")
                return Unit
            }

            // The state is read at call time, so the latest coordinates are returned, and the
            // result may be null.
            1 -> return ((first as Ref.ObjectRef<*>).element as MutableState<*>).value as LayoutCoordinates?

            2 -> {
                (first as TransactionSummaryFragment)
                    .findNavController()
                    .popBackStack(
                        com.lorrorel.money.R.id.navigation_validate_amount,
                        false,
                    )
                return Unit
            }

            // The hosting activity must be a HomeActivity or the cast throws, and requireActivity
            // throws if the fragment is not attached.
            3 -> {
                val fragment = first as SettingsFragment
                (fragment.requireActivity() as HomeActivity).lorrorelNavigation.goToLogout()
                return Unit
            }

            else -> {
                // A null onClick is allowed and simply yields Unit.
                val onClick = first as Function0<*>?
                if (onClick != null) {
                    onClick.invoke()
                }
                return Unit
            }
        }
    }
}
