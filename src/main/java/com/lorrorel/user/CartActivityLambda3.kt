/*
 * Invoking an instance with one argument runs the branch that arity picks, casting both the stored
 * target and the argument to the types that branch expects. A mismatch throws ClassCastException.
 * The branches refresh the cart's promo list, update text-toolbar bounds, set radio-button
 * semantics, move the map camera, open promo details, show OTP messages, apply a profile update
 * result, or show payment options. Every branch returns Unit.
 */
package com.lorrorel.user

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import com.lorrorel.address.addressSelection.AddressSelectionFragment
import com.lorrorel.core.extensions.showKeyboard
import com.lorrorel.core.extensions.showSnackBar
import com.lorrorel.core.models.PromoCode
import com.lorrorel.core.models.SnackMsg
import com.lorrorel.promotion.components.PromoCodeDetailsBottomSheetDialog
import com.lorrorel.promotion.details.PromoCodeDetailsActivity
import com.lorrorel.promotion.discount.DiscountsActivity
import com.lorrorel.user.auth.otpVerification.OtpVerificationFragment
import com.lorrorel.user.home.profile.EditAccountFragment
import com.lorrorel.user.models.Mapper
import com.lorrorel.user.models.UpdateProfileResponse
import com.stripe.android.paymentsheet.flowcontroller.DefaultFlowController

// Runs one of several merged lambda bodies, chosen by the id given at construction.
class CartActivityLambda3(val target: Any, val arity: Int) : Function1<Any?, Any?> {
    override fun invoke(p0: Any?): Any? {
        when (arity) {
            0 -> {
                val activity = target as CartActivity

                // The argument is not read, but it must be a Bundle or this cast throws.
                p0 as Bundle
                activity.updateTotalPrice()

                // The whole promo list is rebound after the total changes. The scroll to the first
                // item runs only when the list has items, because position 0 does not exist in an
                // empty list.
                activity.binding.rcvPromoCodes.adapter?.notifyDataSetChanged()
                if (activity.promoCodes.isNotEmpty()) {
                    activity.binding.rcvPromoCodes.smoothScrollToPosition(0)
                }
            }
            1 -> (target as AndroidTextContextMenuToolbarProvider).actionMode?.invalidateContentRect()
            2 -> {
                // Here the target is the description text itself, which is set next to the radio
                // button role on the same semantics node.
                val description = target as String
                p0 as SemanticsPropertyReceiver
                p0.role = Role.RadioButton
                p0.contentDescription = description
            }
            3 -> {
                val fragment = target as AddressSelectionFragment
                // The camera moves only while the fragment is both created and resumed, so a late
                // callback does nothing.
                if (fragment.isAtLeastCreated && fragment.isResumed) {
                    fragment.moveCameraFirstMyLocation()
                }
            }
            4 -> {
                val activity = target as DiscountsActivity

                val promo = p0 as PromoCode
                // A promo of type 2 opens in a bottom sheet whose callback is CartActivityLambda30
                // with selector 5. Any other type starts the details activity with the promo id,
                // carrying over the caller's intent action and decoded data.
                if (promo.type == 2) {
                    PromoCodeDetailsBottomSheetDialog.newInstance(
                        promo, CartActivityLambda30(activity, 5), false
                    ).show(activity.supportFragmentManager, "PromoCodeDetailsBottomSheetDialog")
                } else {
                    Intent(activity, PromoCodeDetailsActivity::class.java).apply {
                        putExtra("promo_id", promo.promoCodeId)
                        data = if (activity.intent.data != null) Uri.parse(Uri.decode(activity.intent.data.toString())) else null
                        action = activity.intent.action
                        activity.startActivityForResult(this, -1, null)
                    }
                }
            }
            5 -> {
                val fragment = target as OtpVerificationFragment
                p0 as SnackMsg
                // Success and warning both show a snackbar, and any other message type is ignored.
                when (p0.msg_type) {
                    "SUCCESS" -> {
                        fragment.binding.clMain.showSnackBar(p0)
                    }
                    "ERROR" -> {
                        // On error, the typed code is cleared and the keyboard reopens on the OTP
                        // field. The error group is shown only when the message is non-empty.
                        fragment.binding.pvOtpView.text?.clear()
                        fragment.requireActivity().showKeyboard(fragment.binding.pvOtpView)
                        fragment.binding.tvError.text = p0.msg
                        fragment.binding.gvError.visibility = if (p0.msg.isNotEmpty()) View.VISIBLE else View.GONE
                    }
                    "WARNING" -> {
                        fragment.binding.clMain.showSnackBar(p0)
                    }
                }
            }
            6 -> {
                val fragment = target as EditAccountFragment

                p0 as UpdateProfileResponse
                // Loading is hidden first, so it ends on both success and failure.
                fragment.homeActivity.hideLoading()
                if (p0.isSuccess) {
                    // After a save, the pending imagePath and dob are cleared. The gender from the
                    // view tag is stored only when the tag is a non-empty String, since a missing
                    // or non-String tag becomes null and then empty. The profile is updated before
                    // navigating back.
                    fragment.imagePath = null
                    fragment.dob = null
                    fragment.profileViewModel.showSuccessMsg(fragment.homeActivity.getSuccessMsg(p0.message))
                    val selectedGender = fragment.binding.tvGenderValue.tag as? String
                    if (selectedGender.orEmpty().isNotEmpty()) {
                        fragment.preferenceHelper.gender = selectedGender.orEmpty()
                    }
                    fragment.preferenceHelper.updateUserProfile(Mapper.userDetailResponseToUser(p0))
                    fragment.homeActivity.onBackPressedDispatcher.onBackPressed()
                } else {
                    fragment.profileViewModel.showErrorMsg(fragment.homeActivity.getErrorMsg(p0.errorCode))
                }
            }
            else -> {
                val controller = target as DefaultFlowController

                p0 as DefaultFlowController.State
                // The new state is shown together with the view model's current payment selection.
                controller.showPaymentOptionList(p0, controller.viewModel.getPaymentSelection())
            }
        }
        return Unit
    }
}
