/*
 * Provides three no-argument bodies selected by classId. Id 0 lets the cart activity handle its
 * back stack, 1 runs a binding-safe update on the money home fragment, and any other id builds a
 * TapToAddViewModel.Factory. The factory receives a CartActivityLambda16 with id 3, so the
 * activity's args are read, and required to be non-null, only when the factory calls that
 * supplier.
 */
package com.lorrorel.user

import com.lorrorel.money.presentation.home.MoneyHomeFragment
import com.stripe.android.common.taptoadd.TapToAddActivity
import com.stripe.android.common.taptoadd.TapToAddContract
import com.stripe.android.common.taptoadd.TapToAddViewModel
import kotlin.Unit

class CartActivityLambda15(
    private val captured: Any?,
    private val classId: Int,
) : Function0<Any?> {
    override operator fun invoke(): Any? = when (classId) {
        0 -> {
            run {
                val thisActivity = captured as CartActivity
                thisActivity.handleBackStack()
                Unit
            }
        }

        1 -> {
            run {
                val thisFragment = captured as MoneyHomeFragment
                thisFragment.useSafeBinding(TripHistoryActivityLambda6(thisFragment, 6))
                Unit
            }
        }

        else -> {
            run {
                val tapToAddActivity = captured as TapToAddActivity
                @Suppress("UNCHECKED_CAST")
                TapToAddViewModel.Factory(
                    CartActivityLambda16(tapToAddActivity, 3) as () -> TapToAddContract.Args,
                )
            }
        }
    }
}
