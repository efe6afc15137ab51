/*
 * Performs one of seven actions on obj, picked by classId, and returns that branch's result. Each
 * branch casts obj to the type it needs, so pairing an obj with the wrong classId throws
 * ClassCastException. Ids 0 to 5 each have their own branch, and any other id falls to the
 * ChallengeActivity branch.
 */
package com.lorrorel.user

import android.view.View
import androidx.compose.foundation.text.modifiers.TextStringSimpleNode
import androidx.compose.ui.node.invalidateDraw
import androidx.compose.ui.node.invalidateMeasurement
import androidx.compose.ui.node.invalidateSemantics
import com.lorrorel.feedback.comment.ReasonCategorySelectionPopup
import com.lorrorel.money.utils.BiometricUtils
import com.lorrorel.user.auth.enterPassword.EnterPasswordFragment
import com.lorrorel.user.databinding.FragmentOrdersHistoryBinding
import com.lorrorel.user.fragments.ordersHistory.OrdersHistoryFragment
import com.stripe.android.challenge.confirmation.IntentConfirmationChallengeArgs
import com.stripe.android.stripe3ds2.transaction.StripeErrorRequestExecutor
import com.stripe.android.stripe3ds2.views.ChallengeActivity

// Runs one of several merged lambdas, chosen by classId.
private class ObjectDispatchFunction(val obj: Any, val classId: Int) : Function0<Any> {
    override fun invoke(): Any {
        return when (classId) {
            // Finishes this activity and the activities below it in the task that share its
            // affinity.
            0 -> {
                (obj as BaseAppCompatActivity).finishAffinity()
            }
            // Clearing textSubstitution and then invalidating semantics, measurement and draw
            // makes the node show its original text again. The branch returns true.
            1 -> {
                with(obj as TextStringSimpleNode) {
                    textSubstitution = null
                    invalidateSemantics()
                    invalidateMeasurement()
                    invalidateDraw()
                    true
                }
            }
            2 -> {
                with(obj as ReasonCategorySelectionPopup) {
                    // The callback runs before the popup is dismissed.
                    onClickValidate.invoke()
                    dismiss()
                }
            }
            3 -> {
                val activity = obj as EnterPasswordFragment
                EnterPasswordFragment.Companion
                // The third argument joins countryPhoneCode and phone with +. The fragment's own
                // methods are passed as the two callbacks, and the last lambda is empty.
                BiometricUtils.showPasswordVerification(
                    activity,
                    activity.enterPasswordViewModel.sessionManager,
                    activity.loginActivity.user.let { it.countryPhoneCode + it.phone },
                    activity::onBiometricSuccess,
                    activity::showDialogForGetPassword,
                    {}
                )
                Unit
            }
            4 -> {
                // Switches the orders screen to its error state: the empty view hides, GONE takes
                // the list out of layout, and the error layout shows.
                val content = obj as OrdersHistoryFragment
                OrdersHistoryFragment.Companion
                (content.binding as FragmentOrdersHistoryBinding).emptyLayout.hide()
                (content.binding as FragmentOrdersHistoryBinding).rcvOrders.visibility = View.GONE
                (content.binding as FragmentOrdersHistoryBinding).layoutError.show()
                Unit
            }
            5 -> {
                (obj as IntentConfirmationChallengeArgs).publishableKey
            }
            else -> {
                // Builds a request executor for the challenge's acsUrl, using the activity's error
                // reporter and the shared WORK_CONTEXT.
                val activity = obj as ChallengeActivity
                StripeErrorRequestExecutor.Factory(ChallengeActivity.WORK_CONTEXT)
                    .create(activity.viewArgs.creqExecutorConfig.acsUrl, activity.errorReporter)
            }
        }
    }
}
