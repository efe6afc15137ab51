/*
 * Dispatches four no-argument actions by classId: run the pickup-limit check or trip creation,
 * cancel a pending withdrawal validation, send an add-card action to a wrapped handler, or call a
 * wrapped function. Each branch returns Unit.
 */
package com.lorrorel.transport.createTrip

import com.lorrorel.money.data.models.WithdrawalRequest
import com.lorrorel.money.presentation.withdrawalRequestValidation.WithdrawalRequestValidationFragment
import com.stripe.android.customersheet.CustomerSheetViewAction

/**
 * Shared no-argument callback; [classId] selects which body runs against [target].
 */
class CreateTripActivityLambda23(
    @JvmField val target: Any?,
    @JvmField val classId: Int
) : () -> Any? {

    override fun invoke(): Any? {
        return when (classId) {
            0 -> {
                val activity = target as CreateTripActivity
                activity.checkAccessPickUpLimitOrCreateTrip()
                Unit
            }
            1 -> {
                val fragment = target as WithdrawalRequestValidationFragment
                val withdrawalRequestValidationViewModel = fragment.withdrawalRequestValidationViewModel
                val withdrawalRequest: WithdrawalRequest? = fragment.withdrawalRequest
                // A null withdrawal request still makes the cancel call, passing a null
                // transaction id instead of skipping it.
                withdrawalRequestValidationViewModel.cancelPendingValidation(withdrawalRequest?.txnId)
                Unit
            }
            2 -> {
                @Suppress("UNCHECKED_CAST")
                (target as (Any?) -> Any?).invoke(CustomerSheetViewAction.OnAddCardPressed)
                Unit
            }
            else -> {
                // Any key above 2 treats the receiver as a no-argument function and discards its
                // result.
                @Suppress("UNCHECKED_CAST")
                (target as () -> Any?).invoke()
                Unit
            }
        }
    }
}
