/*
 * Serves as a click listener whose classId picks one of four actions on the receiver. These are
 * back navigation, showing overdraft info, opening a picture chooser, or reloading scheduled
 * orders. The clicked View is never read.
 */
package com.lorrorel.user

import android.view.View
import androidx.activity.`ComponentActivity$$ExternalSyntheticLambda1`
import androidx.activity.`ComponentActivity$$ExternalSyntheticLambda2`
import androidx.camera.camera2.internal.`HighSpeedResolver$$ExternalSyntheticLambda2`
import com.lorrorel.core.components.ChoosePictureDialog
import com.lorrorel.money.presentation.component.WalletBalanceView
import com.lorrorel.money.presentation.paymentReference.PaymentReferenceDialog
import com.lorrorel.user.fragments.ordersHistory.ScheduleOrdersFragment

class SubCategoryActivityExternalSyntheticLambda6(private val receiver: Any, private val classId: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (classId) {
            0 -> {
                val activity = receiver as SubCategoryActivity
                // Going through the dispatcher lets any registered back callbacks handle the press
                // first.
                activity.onBackPressedDispatcher.onBackPressed()
            }
            // The safe call makes the click do nothing when no wallet listener is set.
            1 -> {
                (receiver as WalletBalanceView).onWalletViewClickListener?.onClickOverdraftInfo()
            }
            2 -> {
                val fragment = receiver as PaymentReferenceDialog
                // Each of the three dialog callbacks is bound to this fragment, with its own int
                // value.
                val dialog = ChoosePictureDialog.newInstance(
                    true,
                    `ComponentActivity$$ExternalSyntheticLambda1`(fragment, 4),
                    `ComponentActivity$$ExternalSyntheticLambda2`(fragment, 3),
                    `HighSpeedResolver$$ExternalSyntheticLambda2`(fragment, 2)
                )
                // Shown with the child fragment manager under the tag "pop_up_dialog".
                dialog.show(fragment.childFragmentManager, "pop_up_dialog")
            }
            else -> {
                (receiver as ScheduleOrdersFragment).loadData()
            }
        }
    }
}
