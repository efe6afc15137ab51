/*
 * Handles clicks for three screens, picking the action by classId and casting the stored target to
 * match. The actions are opening the account menu from home, confirming a trip-cancellation
 * reason, or going back from the transaction filter screen.
 */
package com.lorrorel.user.home

import android.text.TextUtils
import android.view.View
import com.lorrorel.core.R
import com.lorrorel.core.models.SnackMsg
import com.lorrorel.transport.component.cancellationReason.ActivityCancellationDialog
import com.lorrorel.transport.databinding.DialogCancleTripReasonBinding
import com.lorrorel.user.dvs.transactionHistory.DvsTransactionFilterActivity

/** Shared click listener; [classId] selects which screen's action runs. */
class HomeFragmentLambda15(
    private val target: Any,
    private val classId: Int
) : View.OnClickListener {
    override fun onClick(p1: View?) {
        when (classId) {
            0 -> {
                val fragment = target as HomeFragment
                fragment.homeActivity.lorrorelNavigation.goToAccountMenu()
            }
            1 -> {
                val dialog = target as ActivityCancellationDialog
                val otherReason =
                    (dialog.binding as DialogCancleTripReasonBinding).etOtherReason.text.toString().trim()
                // The typed text replaces the stored reason only when the Other option is checked.
                // Otherwise the reason the dialog already holds is kept.
                if ((dialog.binding as DialogCancleTripReasonBinding).rbReasonOther.isChecked) {
                    dialog.cancellationReason = otherReason
                }
                // A null or empty reason blocks confirmation only after the provider has arrived;
                // then an error snackbar is shown and the dialog stays open. Otherwise the dialog
                // is dismissed and the callback receives the reason, which may be empty.
                if (dialog.isProviderArrived && TextUtils.isEmpty(dialog.cancellationReason)) {
                    val message = dialog.requireActivity().resources.getString(R.string.msg_plz_give_valid_reason)
                    dialog.showSnackBar(SnackMsg(message, "ERROR"))
                } else {
                    dialog.dismiss()
                    dialog.onClickEnable.invoke(dialog.cancellationReason)
                }
            }
            else -> {
                val activity = target as DvsTransactionFilterActivity
                // Going back through the dispatcher lets any registered back callbacks run before
                // the screen closes.
                activity.onBackPressedDispatcher.onBackPressed()
            }
        }
    }
}
