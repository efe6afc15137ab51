/*
 * Applies window insets as padding for one of two fragments chosen by classId, with view and
 * insets passed as Any and cast inside. The home branch pads the view's bottom inside postSafe.
 * The withdrawal branch pads the view's top at once and pads clMain's bottom both at once and
 * again inside postSafe.
 */
package com.lorrorel.intercity.presentation.home

import android.view.View
import androidx.core.graphics.Insets
import androidx.core.view.updatePadding
import com.lorrorel.core.base.BaseFragment
import com.lorrorel.money.presentation.withdrawalRequestValidation.WithdrawalRequestValidationFragment

class EdgeToEdgeInsetsAction(private val fragment: BaseFragment<*>, private val classId: Int) :
    (Any, Any) -> Unit {
    override fun invoke(view: Any, insets: Any) {
        when (classId) {
            0 -> {
                val s = fragment as IntercityHomeFragment
                with(s) {
                    (view as View).postSafe {
                        view.updatePadding(bottom = (insets as Insets).bottom)
                    }
                }
            }

            else -> {
                val s = fragment as WithdrawalRequestValidationFragment
                (view as View).updatePadding(top = (insets as Insets).top)
                // clMain's bottom padding is set immediately and set again in the posted block, so
                // it equals the inset bottom both before and after that block runs.
                s.binding.clMain.updatePadding(bottom = insets.bottom)
                with(s) {
                    s.binding.clMain.postSafe {
                        s.binding.clMain.updatePadding(bottom = insets.bottom)
                    }
                }
            }
        }
    }
}
