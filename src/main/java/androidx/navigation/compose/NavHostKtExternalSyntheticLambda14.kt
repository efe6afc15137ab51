/*
 * Provides a 700 ms fade-out plus two bodies that only cast their argument and return Unit.
 */
package androidx.navigation.compose

import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeOut
import com.lorrorel.core.models.Merchant
import com.stripe.android.paymentsheet.ui.AddPaymentMethodInitialVisibilityTrackerData

/** Shared lambda body; [classId] selects which one runs. */
class NavHostKtExternalSyntheticLambda14(val classId: Int) : (Any?) -> Any? {

    override fun invoke(argument: Any?): Any? {
        return when (classId) {
            0 -> fadeOut(animationSpec = tween(durationMillis = 700))
            1 -> {
                // A wrong argument type in either cast branch throws ClassCastException, and the
                // value is otherwise unused.
                argument as Merchant
                Unit
            }
            else -> {
                argument as AddPaymentMethodInitialVisibilityTrackerData
                Unit
            }
        }
    }
}
