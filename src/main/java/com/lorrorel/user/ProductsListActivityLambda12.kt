/*
 * Handles a click by classId: 0 acts as a back press on the product list, 1 unlocks and stops a
 * chat recording, and any other id confirms and closes a payment time dialog.
 */
package com.lorrorel.user

import android.view.View
import com.lorrorel.communication.chat.ChatActivity
import com.lorrorel.transport.createTrip.PaymentTimeSelectionDialog

class ProductsListActivityLambda12(
    val target: Any,
    val classId: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (classId) {
            0 -> (target as ProductsListActivity).onClick(view)
            1 -> {
                val activity = target as ChatActivity
                activity.isLocked = false
                activity.stopRecording(ChatActivity.RecordingBehaviour.LOCK_DONE)
            }
            else -> {
                val dialog = target as PaymentTimeSelectionDialog
                // The confirm callback runs before the dialog is dismissed.
                dialog.onClickConfirm.invoke()
                dialog.dismiss()
            }
        }
    }
}

private fun ProductsListActivity.onClick(view: View) {
    // Going through the dispatcher lets registered back callbacks handle the press before the
    // default behaviour.
    onBackPressedDispatcher.onBackPressed()
}
