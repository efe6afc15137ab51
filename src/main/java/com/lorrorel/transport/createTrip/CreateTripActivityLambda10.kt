/*
 * Routes four single-argument callbacks through one function object keyed by classId, casting both
 * the stored receiver and the incoming argument to the types that branch expects. Branch 0
 * consumes a payment-confirmation Result, branch 1 places a layout child, branch 2 reacts to a
 * trip-type choice, and any other key opens beneficiary search. Every branch returns Unit.
 */
package com.lorrorel.transport.createTrip

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntOffset
import com.lorrorel.intercity.presentation.home.IntercityHomeFragment
import com.lorrorel.intercity.utils.IntercityTripType
import com.lorrorel.intercity.utils.TripMode
import com.lorrorel.money.data.models.Beneficiary
import com.lorrorel.money.presentation.beneficiary.BeneficiaryFragment
import com.lorrorel.payment.models.ConfirmPaymentResponse
import kotlin.Result

/**
 * Shared one-argument callback; [classId] selects which body runs against [target].
 */
class CreateTripActivityLambda10(
    @JvmField val target: Any?,
    @JvmField val classId: Int
) : (Any?) -> Any? {

    override fun invoke(argument: Any?): Any? {
        return when (classId) {
            0 -> {
                val activity = target as CreateTripActivity
                val result = argument as Result<*>
                val error = result.exceptionOrNull()
                // A failed Result sends its throwable to parseError together with a callback that
                // shows a payment error. A successful one is split again on the response's own
                // success flag.
                if (error == null) {
                    val response = result.getOrNull() as ConfirmPaymentResponse
                    if (response.isSuccess()) {
                        // Only a confirmed payment creates the trip, using the transaction id from
                        // the response.
                        activity.createTripViewModel.createTrip(response.transactionId)
                    } else {
                        activity.createTripViewModel.parseError(response)
                    }
                } else {
                    activity.createTripViewModel.parseError(error) { activity.showPaymentError(error) }
                }
                Unit
            }
            1 -> {
                val placeable = target as Placeable
                with(argument as Placeable.PlacementScope) {
                    // Places the child at the origin within the scope passed as the argument;
                    // placeRelative mirrors the position in right-to-left layouts.
                    placeable.placeRelative(IntOffset.Zero)
                }
                Unit
            }
            2 -> {
                val fragment = target as IntercityHomeFragment
                val type = argument as IntercityTripType
                // The chosen type is stored before the home page is requested. Pagination is reset
                // before that request, and a null listener simply skips the reset.
                fragment.defaultIntercityTripType = type
                val tripMode: TripMode = IntercityHomeFragment.getTripMode(type)
                fragment.paginationListener?.resetPagination()
                fragment.intercityViewModel.getHomePage(tripMode = tripMode)
                fragment.setFilterTextAndVisibility(type)
                Unit
            }
            else -> {
                val fragment = target as BeneficiaryFragment
                val beneficiary = argument as Beneficiary
                fragment.navigateToSearch(beneficiary)
                Unit
            }
        }
    }
}
