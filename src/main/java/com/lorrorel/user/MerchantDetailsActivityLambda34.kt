// The focus handling below works directly on foundation-internal text field state.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.lorrorel.user

import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode
import androidx.compose.foundation.text.input.internal.undo.TextFieldEditUndoBehavior
import androidx.compose.material3.`DateRangePickerDefaults$$ExternalSyntheticLambda2`
import androidx.compose.material3.DateRangePickerState
import androidx.compose.ui.node.observeReads
import androidx.work.`Worker$$ExternalSyntheticLambda1`

import com.lorrorel.core.models.BaseResponse
import com.lorrorel.money.presentation.biometric.BiometricFragmentLambda7
import com.lorrorel.notification.home.NotificationCenterActivity
import com.lorrorel.transport.selectAddress.CustomPoint
import com.lorrorel.transport.selectAddress.TransportAddressSelectionFragment
import com.lorrorel.user.adapter.MerchantSubCategoryAdapter
import com.lorrorel.user.home.account.deleteAccount.AccountDeleteVerificationDialog
import com.lorrorel.user.models.ProductListResponse.Products

class MerchantDetailsActivityLambda34(private val target: Any, private val classId: Int) : Function1<Any, Any> {
    override fun invoke(p1: Any): Any {
        // The classId given at construction picks both the target type and the argument type; a
        // mismatched pairing fails the cast with ClassCastException.
        return when (this.classId) {
            0 -> {
                val activity = this.target as MerchantDetailsActivity
                // The list's element type is not checked here; it goes on unchanged to
                // handleUnavailableProducts.
                val products = p1 as List<Nothing>
                activity.handleUnavailableProducts(products, `Worker$$ExternalSyntheticLambda1`(activity, 4))
                Unit
            }
            1 -> {
                val node = this.target as TextFieldDecoratorModifierNode
                val hasFocus = p1 as Boolean
                // Focus on a disabled or read-only field starts no input session, but the
                // observeReads call below still runs.
                val isEditable = node.enabled && !node.readOnly
                if (hasFocus) {
                    if (isEditable) {
                        node.startInputSession(false)
                    }
                } else {
                    // On focus loss the session is disposed first. Then the pending composition is
                    // committed and the edit is committed as a user edit, merging into the last
                    // undo step where possible.
                    node.disposeInputSession()
                    val transformedState = node.textFieldState
                    val state = transformedState.textFieldState
                    val transformation = transformedState.inputTransformation
                    state.mainBuffer.changeTracker.clearChanges()
                    val buffer = state.mainBuffer
                    buffer.commitComposition()
                    transformedState.updateWedgeAffinity(buffer)
                    state.commitEditAsUser(transformation, true, TextFieldEditUndoBehavior.MergeIfPossible)
                    // The selection collapses only after the commit, so it is placed on the final
                    // committed text.
                    node.textFieldState.collapseSelectionToMax()
                }
                // This runs on both focus gain and loss.
                node.observeReads(BiometricFragmentLambda7(node, 1))
                Unit
            }
            2 -> {
                (this.target as DateRangePickerState).displayedMonthMillis = p1 as Long
                Unit
            }
            3 -> {
                val activity = this.target as NotificationCenterActivity
                val isRead = p1 as Int
                // The Int argument is passed straight through as the list filter.
                activity.notificationCenterViewModel.getNotificationList(isRead)
                Unit
            }
            4 -> {
                val fragment = this.target as TransportAddressSelectionFragment
                val result = p1 as CustomPoint
                val location = result.location
                // A point without a location triggers no address lookup. Otherwise the callback
                // gets the fragment and the original point.
                if (location != null) {
                    fragment.transportAddressSelectionViewModel.getAddressFromLocation(location, `DateRangePickerDefaults$$ExternalSyntheticLambda2`(1, fragment, result))
                }
                Unit
            }
            5 -> {
                val adapter = this.target as MerchantSubCategoryAdapter
                val selectedProduct = p1 as Products
                // The safe call makes this a no-op when the adapter has no addToCart handler.
                adapter.addToCart?.invoke(selectedProduct)
                Unit
            }
            else -> {
                val dialog = this.target as AccountDeleteVerificationDialog
                val response = p1 as BaseResponse<*>
                // Only a successful response reports the full phone from the session manager and
                // closes the dialog. A failure is ignored in this branch.
                if (response.isSuccess()) {
                    dialog.onAccountDeleteSuccess.invoke(dialog.accountDeleteVerificationViewModel.sessionManager.getFullPhone())
                    dialog.dismiss()
                }
                Unit
            }
        }
    }
}
