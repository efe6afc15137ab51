/*
 * A single click listener that picks its action from classId and casts the stored reference to the
 * matching activity, dialog or balloon type. Each branch dismisses or navigates back, and the two
 * input dialogs first hand over what the user entered.
 */
package com.lorrorel.user.home

import android.view.View
import com.lorrorel.core.components.ConfirmWithInputDialog
import com.lorrorel.core.extensions.hideKeyboard
import com.lorrorel.courier.components.CashAmountDialog
import com.lorrorel.transport.component.ApplyTipDialog
import com.skydoves.balloon.Balloon

class HomeActivityOnClickListener(val activityReference: Any, private val classId: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (classId) {
            0 -> {
                val activityRef = activityReference as HomeActivity
                // Goes through the back dispatcher, so any registered back callbacks run instead
                // of the activity simply finishing.
                activityRef.onBackPressedDispatcher.onBackPressed()
            }

            1 -> {
                val activityRef = activityReference as ConfirmWithInputDialog
                // Focus is cleared and the keyboard hidden before submitting, so the keyboard does
                // not stay open after the dialog closes.
                activityRef.binding.etInput.clearFocus()
                activityRef.requireActivity().hideKeyboard()
                activityRef.onClickSubmit(activityRef.binding.etInput.text.toString())
                activityRef.dismiss()
            }

            2 -> {
                val activityRef = activityReference as CashAmountDialog
                activityRef.dismiss()
            }

            3 -> {
                val activityRef = activityReference as ApplyTipDialog
                // Here the dialog is dismissed before the submit callback runs, the reverse of
                // branch 1.
                activityRef.dismiss()
                // Text that is empty or not a number becomes 0.0. For example, "12.5" gives 12.5
                // and "abc" gives 0.0.
                activityRef.onClickSubmit(
                    activityRef.binding.etTipAmount.text?.toString()?.toDoubleOrNull() ?: 0.0
                )
            }

            else -> {
                // Every classId other than 0 through 3 is treated as a Balloon.
                val activityRef = activityReference as Balloon
                activityRef.dismiss()
            }
        }
    }

}
