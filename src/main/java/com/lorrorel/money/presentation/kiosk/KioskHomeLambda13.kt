/*
 * Returns a callback whose behaviour is fixed by classId when it is built. The captured fragment
 * and the incoming value are cast to the types that case needs. The caller must pair classId with
 * a matching fragment and value type, or the callback throws ClassCastException.
 */
package com.lorrorel.money.presentation.kiosk

import androidx.fragment.app.Fragment
import com.lorrorel.core.models.ErrorResponse
import com.lorrorel.money.presentation.withdrawalRequestValidation.OfflinePinValidationDialog

// classId 0: kiosk loading state, otherwise: offline PIN dialog error display
fun KioskHomeLambda13(fragment: Fragment, classId: Int): (Any?) -> Unit {
    return { value ->
        when (classId) {
            0 -> {
                val kioskFragment = fragment as KioskHomeFragment
                val isLoading = value as Boolean
                val binding = kioskFragment.binding
                // A true value shows shimmer placeholders in the address list and a spinner on the
                // confirm button, and false hides both. The safe cast skips the shimmer call when
                // the adapter is null or not a KioskAddressAdaptor.
                if (isLoading) {
                    (binding.layoutConfirm.rcvAddress.adapter as? KioskAddressAdaptor)?.showShimmerLoading()
                    binding.layoutConfirm.btnConfirm.showLoading()
                } else {
                    (binding.layoutConfirm.rcvAddress.adapter as? KioskAddressAdaptor)?.hideShimmerLoading()
                    binding.layoutConfirm.btnConfirm.hideLoading()
                }
            }
            else -> {
                val dialog = fragment as OfflinePinValidationDialog
                val errorResponse = value as ErrorResponse
                // The message is resolved from the dialog's context, so this must run while the
                // dialog is attached; requireContext throws otherwise.
                dialog.displayError(errorResponse.getErrorMessage(dialog.requireContext()))
            }
        }
    }
}
