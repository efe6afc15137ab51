/*
 * A zero-argument callback whose classId chooses one of six actions: finishing HomeActivity's task
 * affinity, selecting all text through a SelectionManager, converting the bottom sheet positional
 * threshold to pixels, building a RetainedEffectImpl, creating a CustomerSheetViewModel factory,
 * or setting a Boolean state to false.
 */
package com.lorrorel.user.home

import androidx.compose.foundation.text.selection.SelectionManager
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.retain.RetainedEffectImpl
import androidx.compose.runtime.retain.RetainedEffectScope
import androidx.compose.ui.unit.Density
import com.stripe.android.customersheet.CustomerSheetActivity
import com.stripe.android.customersheet.CustomerSheetViewModel

// Shared callback holder: classId selects which body runs for the given target.
class HomeActivityLambda42(
    val target: Any,
    val classId: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (classId) {
            0 -> {
                (target as HomeActivity).finishAffinity()
            }
            1 -> {
                (target as SelectionManager).selectAll()
            }
            2 -> {
                return (target as Density).toPx(BottomSheetDefaults.PositionalThreshold)
            }
            3 -> {
                return RetainedEffectImpl(target as RetainedEffectScope.() -> Nothing)
            }
            4 -> {
                val customerSheetActivity = target as CustomerSheetActivity
                // args must already be set when this runs; if it is null, this line throws
                // NullPointerException.
                return CustomerSheetViewModel.Factory(customerSheetActivity.args!!)
            }
            else -> {
                (target as MutableState<Boolean>).value = false
            }
        }
        // Only branches 2, 3 and 4 return a value; the other branches fall through to Unit.
        return Unit
    }
}
