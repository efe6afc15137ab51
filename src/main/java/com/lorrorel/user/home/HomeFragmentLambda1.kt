/*
 * Sends one incoming value to one of eight unrelated handlers, picked by classId, and each handler
 * casts target and value to the types it expects. The handlers extend a paged suggestions list,
 * run a click, show a PIN error, store a verified PIN, open vehicle details, refresh rating tags,
 * look up an address from a location, or store a payment selection. If a classId is paired with
 * the wrong target or value type, the cast throws ClassCastException. Whichever branch runs,
 * invoke returns Unit.
 */
package com.lorrorel.user.home

import android.location.Location
import android.view.View
import androidx.compose.foundation.ClickableNode
import com.lorrorel.core.base.BaseActivity
import com.lorrorel.core.models.SnackMsg
import com.lorrorel.feedback.models.ReviewResponse
import com.lorrorel.invoice.component.VehicleDetailsDialog
import com.lorrorel.invoice.models.TransportPricingResponse
import com.lorrorel.money.presentation.setUpPin.SetUpPinFragment
import com.lorrorel.money.presentation.withdrawalRequestValidation.OfflinePinValidationDialog
import com.lorrorel.money.presentation.withdrawalRequestValidation.OfflinePinValidationDialogLambda6
import com.lorrorel.transport.onGoingTrip.waiting.WaitingChampionTripFragment
import com.lorrorel.user.OrderFeedbackActivity
import com.lorrorel.user.adapter.MarketplaceSectionsAdapter
import com.lorrorel.user.viewmodel.EcommerceHomeViewModel
import com.stripe.android.paymentelement.embedded.form.EmbeddedFormInteractorFactory
import com.stripe.android.paymentsheet.model.PaymentSelection

/**
 * One-argument callback shared by several lambdas; [classId] selects which body runs
 * and [target] is the object the lambda captured.
 */
class HomeFragmentLambda1(val target: Any, val classId: Int) : Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? {
        when (classId) {
            0 -> {
                val fragment = target as HomeFragment
                val booleanValue = value as Boolean
                val paginationListener = fragment.paginationListener
                // All five conditions must hold: a listener that is past its first page, a
                // MarketplaceSectionsAdapter attached, at least one loaded section, and a true
                // value. Otherwise nothing happens, so a false value does not remove a placeholder
                // that is already there.
                if (paginationListener != null && !paginationListener.isFirstPage
                        && fragment.binding.rcvSuggestions.adapter is MarketplaceSectionsAdapter
                        && fragment.homeViewModel.dataSections.isNotEmpty() && booleanValue) {
                    // Append a loading placeholder only once, then keep it in view
                    if (fragment.homeViewModel.loadingSectionIndex <= 0) {
                        // The insert position is read after addLoadingSection runs, so the adapter
                        // is told about the last index of the list as it stands after the
                        // addition.
                        fragment.homeViewModel.addLoadingSection()
                        fragment.binding.rcvSuggestions.adapter
                            ?.notifyItemInserted(fragment.homeViewModel.dataSections.lastIndex)
                    }
                    // This scroll runs even when the placeholder already exists, so every true
                    // value keeps the end of the list in view.
                    fragment.binding.rcvSuggestions
                        .smoothScrollToPosition(fragment.homeViewModel.dataSections.lastIndex)
                }
            }
            1 -> {
                val node = target as ClickableNode
                // A disabled node takes the event without calling onClick.
                if (node.enabled) {
                    node.onClick.invoke()
                }
            }
            2 -> {
                val fragment = target as SetUpPinFragment
                val snackMsg = value as SnackMsg
                // Only a msg_type of exactly "ERROR" is shown. Other types leave tvError as it
                // was, including any earlier error that is still visible.
                if (snackMsg.msg_type == "ERROR") {
                    fragment.binding.tvError.text = snackMsg.msg
                    fragment.binding.tvError.visibility = View.VISIBLE
                }
            }
            3 -> {
                val dialog = target as OfflinePinValidationDialog
                val result = value as Result<*>
                // Success is judged only by the absence of an exception; the value inside the
                // result is never read.
                val e = result.exceptionOrNull()
                if (e == null) {
                    // If the view's text is null, an empty string is used. The PIN is saved
                    // through the session manager before the dialog is dismissed, and onVerifyPin
                    // then gets the same string.
                    val pin = dialog.binding.pvOtpView.text?.toString() ?: ""
                    dialog.securityPinViewModel.sessionManager.updatePaymentPin(pin)
                    dialog.dismiss()
                    dialog.onVerifyPin.invoke(pin)
                } else {
                    (dialog.requireActivity() as BaseActivity)
                        .handleOnFailure(e, OfflinePinValidationDialogLambda6(dialog, e))
                }
            }
            4 -> {
                val fragment = target as WaitingChampionTripFragment
                val pricingResponse = value as TransportPricingResponse
                // A failed pricing response shows nothing.
                if (pricingResponse.isSuccess()) {
                    val vehicleDialog = VehicleDetailsDialog.newInstance(pricingResponse.vehicle,
                            pricingResponse.pricing)
                    // The dialog is shown through the fragment's childFragmentManager under the
                    // tag "VehicleDetailsDialog".
                    vehicleDialog.show(fragment.childFragmentManager, "VehicleDetailsDialog")
                }
            }
            5 -> {
                val activity = target as OrderFeedbackActivity
                val response = value as ReviewResponse
                if (response.isSuccess()) {
                    // The same list object is cleared and refilled in place, and the tags it gets
                    // depend on the stored countryId.
                    val reviewList = activity.reviewList
                    reviewList.clear()
                    reviewList.addAll(response.getRatingTags(activity.preferenceHelper.countryId))
                    activity.binding.llRatingView.updateRatingTags(reviewList)
                }
            }
            6 -> {
                val model = target as EcommerceHomeViewModel
                val location = value as Location
                model.getAddressFromLocation(location)
            }
            else -> {
                val factory = target as EmbeddedFormInteractorFactory
                // A null selection is stored as it is.
                val selection = value as PaymentSelection?
                factory.embeddedSelectionHolder.set(selection)
            }
        }
        return Unit
    }
}
