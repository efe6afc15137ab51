/*
 * Deferred action chosen by classId. Branch 0 sends the courier confirm-trip fragment to
 * payment-mode selection with the create-trip response's card id. Any other value passes a
 * throwable to the transaction-details view model's error parser, with an
 * OrderTrackingActivityLambda6 callback. The fragment and value are cast per branch, and
 * mismatches throw ClassCastException.
 */
package com.lorrorel.courier.courierConfirmTrip

import com.lorrorel.core.base.BaseFragment
import com.lorrorel.money.presentation.transactionDetails.TransactionDetailsFragment
import com.lorrorel.user.OrderTrackingActivityLambda6

import kotlin.jvm.functions.Function0

class CourierConfirmTripLambda34(
    private val fragment: BaseFragment,
    private val value: Any?,
    private val classId: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (this.classId) {
            0 -> {
                val courierConfirmTripFragment = fragment as CourierConfirmTripFragment
                val createTripResponse = value as CreateTripResponse
                courierConfirmTripFragment.goToChoosePaymentModeActivity(createTripResponse.cardId)
                return Unit
            }
            else -> {
                val transactionDetailsFragment = fragment as TransactionDetailsFragment
                transactionDetailsFragment.transactionDetailsViewModel.parseError(
                    value as Throwable,
                    OrderTrackingActivityLambda6(transactionDetailsFragment, 4)
                )
                return Unit
            }
        }
    }
}
