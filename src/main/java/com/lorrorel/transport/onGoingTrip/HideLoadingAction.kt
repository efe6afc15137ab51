/*
 * Rx completion action that hides the loading state on one of two view model types, chosen by a
 * numeric class id.
 */
package com.lorrorel.transport.onGoingTrip

import com.lorrorel.core.base.BaseViewModel
import com.lorrorel.intercity.presentation.tripsummary.IntercityTripSummaryViewModel

import io.reactivex.rxjava3.functions.Action

class HideLoadingAction(
    private val model: BaseViewModel,
    private val classId: Int
) : Action {
    override fun run() {
        // Only 0 selects OnGoingTripViewModel and any other id casts to
        // IntercityTripSummaryViewModel, so the id must match the model's real type or the cast
        // throws.
        when (classId) {
            0 -> {
                (model as OnGoingTripViewModel).hideLoading()
            }
            else -> {
                (model as IntercityTripSummaryViewModel).hideLoading()
            }
        }
    }
}
