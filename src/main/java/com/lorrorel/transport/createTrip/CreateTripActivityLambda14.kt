/*
 * Groups four single-argument reactions under one function object chosen by classId. The branches
 * collapse the sheet and act on a chosen transport, push semantics text into a text field, switch
 * the confirm-trip loading state, and forward a modify-item action to a wrapped handler. Arguments
 * and receivers are cast per branch, so a mismatched pair fails at call time.
 */
package com.lorrorel.transport.createTrip

import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode
import androidx.compose.ui.text.AnnotatedString
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.lorrorel.courier.courierConfirmTrip.CourierConfirmTripFragment
import com.lorrorel.courier.databinding.FragmentCourierConfirmTripBinding
import com.lorrorel.transport.models.AvailableTransport
import com.stripe.android.customersheet.CustomerSheetViewAction
import com.stripe.android.paymentsheet.DisplayableSavedPaymentMethod

/**
 * Shared one-argument callback; [classId] selects which body runs against [target].
 */
class CreateTripActivityLambda14(
    @JvmField val target: Any?,
    @JvmField val classId: Int
) : (Any?) -> Any? {

    override fun invoke(argument: Any?): Any? {
        return when (classId) {
            0 -> {
                val activity = target as CreateTripActivity
                val transport = argument as AvailableTransport
                // The sheet is collapsed before navigating with the chosen transport, and only
                // then is the intention recorded in the view model.
                activity.bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                activity.goWithServiceSelection(transport)
                activity.createTripViewModel.transportIntention(transport)
                Unit
            }
            1 -> {
                val node = target as CoreTextFieldSemanticsModifierNode
                val text = argument as AnnotatedString
                // Only the plain text of the annotated string is passed, so its spans are dropped.
                // The helper's outcome is ignored and the branch returns true.
                CoreTextFieldSemanticsModifierNode.handleTextUpdateFromSemantics(node.state, text.text, node.readOnly, node.enabled)
                true
            }
            2 -> {
                val fragment = target as CourierConfirmTripFragment
                val loading = argument as Boolean
                // The progress dialog and the button spinner are always shown or hidden together,
                // which keeps them in step.
                if (loading) {
                    fragment.lorrorelNavigation.showProgressDialog()
                    (fragment.binding as FragmentCourierConfirmTripBinding).btnConfirm.showLoading()
                } else {
                    fragment.lorrorelNavigation.hideProgressDialog()
                    (fragment.binding as FragmentCourierConfirmTripBinding).btnConfirm.hideLoading()
                }
                Unit
            }
            else -> {
                // Here the receiver is itself a one-argument function. The saved payment method is
                // wrapped in a modify action and handed to it, and its result is discarded.
                @Suppress("UNCHECKED_CAST")
                val function = target as (Any?) -> Any?
                function.invoke(CustomerSheetViewAction.OnModifyItem(argument as DisplayableSavedPaymentMethod))
                Unit
            }
        }
    }
}
