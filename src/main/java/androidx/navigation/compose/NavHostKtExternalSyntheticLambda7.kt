/*
 * Runs one of several zero-argument actions on a single target object, chosen by classId. The
 * actions filter a back stack down to composable entries, check a text field's scroll offset, or
 * drive UI in a payment dialog, PIN sheet, product view holder or orders fragment. Any classId of
 * 6 or more treats target as a Function0 and calls it. Each branch casts target to the type it
 * expects, so target and classId must be paired correctly at construction.
 */
package androidx.navigation.compose

import androidx.compose.foundation.text.TextFieldScrollerPosition
import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry

import com.lorrorel.money.presentation.paymentReference.PaymentReferenceDialog
import com.lorrorel.money.presentation.transactionSummary.SecurityPinBottomSheet
import com.lorrorel.money.utils.BiometricUtils
import com.lorrorel.user.MerchantProductListActivityExternalSyntheticLambda8
import com.lorrorel.user.adapter.CommonProductViewHolder
import com.lorrorel.user.fragments.ordersHistory.ScheduleOrdersFragment
import com.stripe.android.link.ui.`LinkAppBarKt$$ExternalSyntheticLambda0`
import com.tiktok.appevents.`TTAppEventLogger$$ExternalSyntheticLambda2`

import okhttp3.internal.ws.`RealWebSocket$$ExternalSyntheticLambda3`

// Each classId selects one of several unrelated lambdas merged into this class.
public class `NavHostKt$$ExternalSyntheticLambda7`(public val target: Any?, public val classId: Int) :
    Function0<Any?> {
    override fun invoke(): Any? {
        when (classId) {
            0 -> {
                // Reads the State's current value as a list and keeps only entries whose
                // destination's navigator name is exactly composable. An empty list gives an empty
                // result.
                return ((target as State<*>).value as List<*>).filter {
                    (it as NavBackStackEntry).destination.navigatorName == "composable"
                }
            }
            1 -> {
                // True only for a strictly positive offset; 0.0 gives false.
                return (target as TextFieldScrollerPosition).offset > 0.0f
            }
            2 -> {
                (target as PaymentReferenceDialog).paymentReferenceViewModel.showSomethingWentWrong()
                return Unit
            }
            3 -> {
                val sheet = target as SecurityPinBottomSheet
                // Passes the sheet, its view model's sessionManager and three callbacks, each
                // bound to the sheet with its own classId (5, 2 and 1).
                BiometricUtils.showSecurityPinVerification(
                    sheet,
                    sheet.securityPinViewModel.sessionManager,
                    `LinkAppBarKt$$ExternalSyntheticLambda0`(sheet, 5),
                    `RealWebSocket$$ExternalSyntheticLambda3`(sheet, 2),
                    MerchantProductListActivityExternalSyntheticLambda8(sheet, 1)
                )
                return Unit
            }
            4 -> {
                val holder = target as CommonProductViewHolder
                // post queues the follow-up on the item view's message queue, so it runs later on
                // the UI thread rather than inside this call.
                holder.itemView.post(`TTAppEventLogger$$ExternalSyntheticLambda2`(holder, 3))
                return Unit
            }
            5 -> {
                (target as ScheduleOrdersFragment).binding.layoutError.show()
                return Unit
            }
            else -> {
                (target as Function0<*>).invoke()
                // The result of the Function0 is discarded, so this branch returns Unit like the
                // other action branches.
                return Unit
            }
        }
    }
}
