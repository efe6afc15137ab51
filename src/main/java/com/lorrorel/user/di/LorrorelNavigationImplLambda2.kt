/*
 * Handles one click with one of five screen actions chosen by lambdaId, casting the untyped target
 * to the screen that action needs: open wireless settings, set a face rating, reload money home
 * sections, submit an invoice tip, or start a phone-change dialog. The target and id are fixed at
 * construction and must match, because each branch casts without checking and a mismatch throws
 * ClassCastException on click. Each branch returns right after its action, so only one runs per
 * click.
 */
package com.lorrorel.user.di

import android.content.Intent
import android.view.View
import androidx.compose.runtime.`Recomposer$$ExternalSyntheticLambda2`
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.lorrorel.core.R
import com.lorrorel.core.base.BaseBottomSheetDialogFragment
import com.lorrorel.core.base.BaseViewModel
import com.lorrorel.core.components.DialogBottomSheet
import com.lorrorel.core.extensions.isInternetConnected
import com.lorrorel.feedback.component.FaceRatingView
import com.lorrorel.money.databinding.FragmentMoneyHomeBinding
import com.lorrorel.money.presentation.home.MoneyHomeFragment
import com.lorrorel.transport.onGoingTrip.OnGoingTripActivity
import com.lorrorel.transport.onGoingTrip.ongoingTrip.InvoiceFragment
import com.lorrorel.user.CartActivityLambda27
import com.lorrorel.user.components.PhoneDisclaimerDialog
import com.lorrorel.user.home.profile.EditAccountFragment

/**
 * Shared click listener; [lambdaId] selects which captured screen action runs.
 */
class LorrorelNavigationImplLambda2(
    val target: Any?,
    val lambdaId: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Any id other than 0 through 3, including negative ones, falls to the edit-account
        // branch.
        when (lambdaId) {
            0 -> {
                val lorrorelNavigationImpl = target as LorrorelNavigationImpl
                // If no installed activity handles this settings action, startActivity throws
                // ActivityNotFoundException.
                lorrorelNavigationImpl.activity.startActivity(Intent("android.settings.WIRELESS_SETTINGS"))
                return
            }
            1 -> {
                val faceRatingView = target as FaceRatingView
                // Applies rating 4 on every click, whatever the current rating is.
                faceRatingView.setRating(4, true)
                return
            }
            2 -> {
                // The error layout is hidden first and then the view model fetches the sections
                // again; the binding must be a FragmentMoneyHomeBinding or the cast throws.
                val moneyHomeFragment = target as MoneyHomeFragment
                (moneyHomeFragment.binding as FragmentMoneyHomeBinding).layoutError.hide()
                moneyHomeFragment.moneyViewModel.getMoneyHomeSections()
                return
            }
            3 -> {
                val invoiceFragment = target as InvoiceFragment
                val activity: FragmentActivity = invoiceFragment.requireActivity()
                // The connectivity check needs the host to be OnGoingTripActivity; any other host
                // throws ClassCastException here.
                if ((activity as OnGoingTripActivity).isInternetConnected()) {
                    invoiceFragment.onGoingTripViewModel.userSubmitInvoice(invoiceFragment.selectedTip)
                } else {
                    // When offline nothing is submitted, and the selected tip is left as it was;
                    // the view model only shows the no-internet message.
                    val viewModel: BaseViewModel = invoiceFragment.onGoingTripViewModel
                    viewModel.showErrorMsg(invoiceFragment.getString(R.string.msg_no_internet))
                }
                return
            }
            else -> {
                val editAccountFragment = target as EditAccountFragment
                // A verified email leads to a confirmation sheet tagged dialog_contact; otherwise
                // a disclaimer dialog built from the registered date is tagged
                // PhoneDisclaimerDialog.
                if (editAccountFragment.preferenceHelper.isEmailVerified()) {
                    val dialog: BaseBottomSheetDialogFragment = DialogBottomSheet.newInstance(
                        0,
                        0,
                        editAccountFragment.getString(com.lorrorel.user.R.string.profile_title_change_phone),
                        editAccountFragment.getString(com.lorrorel.user.R.string.profile_message_do_you_want_to_change_your_phone),
                        null,
                        editAccountFragment.getString(com.lorrorel.user.R.string.profile_btn_change_phone_number),
                        null,
                        true,
                        false,
                        true,
                        false,
                        `Recomposer$$ExternalSyntheticLambda2`(editAccountFragment, 6),
                        null,
                        null
                    )
                    val childFragmentManager: FragmentManager = editAccountFragment.childFragmentManager
                    // Showing on the child fragment manager ties the dialog to this fragment
                    // rather than to the activity.
                    dialog.show(childFragmentManager, "dialog_contact")
                } else {
                    val dialog: BaseBottomSheetDialogFragment = PhoneDisclaimerDialog.newInstance(
                        editAccountFragment.preferenceHelper.getRegisteredDate(),
                        CartActivityLambda27(editAccountFragment, 3)
                    )
                    val childFragmentManager: FragmentManager = editAccountFragment.childFragmentManager
                    dialog.show(childFragmentManager, "PhoneDisclaimerDialog")
                }
                return
            }
        }
    }
}
