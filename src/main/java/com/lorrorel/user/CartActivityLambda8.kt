/*
 * Handles clicks for confirm and dismiss buttons: placing the cart order, skipping an app update,
 * closing the payment tags sheet, going back from the merchant list and saving the profile. Each
 * branch runs a single action on its receiver, except the update skip, which needs dismiss to run
 * before its callback.
 */
package com.lorrorel.user

import android.view.View

import com.lorrorel.core.base.BaseBottomSheetDialogFragment
import com.lorrorel.core.components.AppUpdateDialog
import com.lorrorel.money.presentation.paymentTags.CreatePaymentTagsDialog
import com.lorrorel.user.home.profile.EditAccountFragment

// Click listener shared by several screens; lambdaId selects the behaviour.
class CartActivityLambda8(
    private val receiver: Any,
    private val lambdaId: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (lambdaId) {
            0 -> {
                val activity = receiver as CartActivity
                activity.proceedToOrderIntention()
                return
            }
            1 -> {
                val appUpdateDialog = receiver as AppUpdateDialog
                // The dialog is dismissed before the skip callback is invoked, so the callback
                // runs with the dialog already closing.
                appUpdateDialog.dismiss()
                appUpdateDialog.onClickSkip.invoke()
                return
            }
            2 -> {
                // Only the base sheet type is needed, because dismissing uses nothing specific to
                // the payment tags dialog.
                val createPaymentTagsDialog: BaseBottomSheetDialogFragment = receiver as CreatePaymentTagsDialog
                createPaymentTagsDialog.dismiss()
                return
            }
            3 -> {
                val merchantsListActivity = receiver as MerchantsListActivity
                // Back is routed the same way as the merchant list branch in CartActivityLambda7.
                merchantsListActivity.onBackPressedDispatcher.onBackPressed()
                return
            }
            else -> {
                val editAccountFragment = receiver as EditAccountFragment
                // Saves straight away with no confirmation. The back branch in CartActivityLambda7
                // is the one that asks first when the profile has been modified.
                editAccountFragment.updateProfile()
                return
            }
        }
    }
}
