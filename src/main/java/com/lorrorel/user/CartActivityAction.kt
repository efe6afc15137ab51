/*
 * Runs one of several no-argument actions on a target chosen by classId: leaving the cart screen,
 * building minute text from a time picker, showing a refresh error, starting card collection, or
 * calling a plain function. Every branch casts target first, so a classId paired with the wrong
 * target type throws ClassCastException.
 */
package com.lorrorel.user

import androidx.compose.material3.TimePickerState
import androidx.compose.material3.toLocalString
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.input.TextFieldValue
import com.lorrorel.address.addressHome.requested.RequestedAddressesFragment
import com.stripe.android.common.taptoadd.TapToAddCardDetailsAction

// One class serves several lambdas; classId selects which one runs on target.
class CartActivityAction(
    private val target: Any,
    private val classId: Int
) : () -> Any {
    override fun invoke(): Any {
        return when (classId) {
            0 -> {
                val activity = target as CartActivity
                // Removing the callback before dispatching keeps this back press from being
                // handled by it again.
                activity.onBackPressedCallback.remove()
                activity.onBackPressedDispatcher.onBackPressed()
            }
            1 -> {
                // The result is a mutable state holding the picker's minute formatted by
                // toLocalString with 2.
                val state = target as TimePickerState
                mutableStateOf(
                    TextFieldValue(text = state.minute.toLocalString(2))
                )
            }
            2 -> {
                val fragment = target as RequestedAddressesFragment
                fragment.binding.swpRefresh.isRefreshing = false
                fragment.binding.layoutError.show()
            }
            3 -> {
                val action = target as TapToAddCardDetailsAction
                action.tapToAddHelper.startPaymentMethodCollection(action.paymentMethodMetadata)
            }
            else -> {
                val function = target as () -> Unit
                function()
            }
        }
    }
}
