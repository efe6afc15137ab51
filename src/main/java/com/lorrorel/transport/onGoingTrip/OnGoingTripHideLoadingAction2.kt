/*
 * Completion action with the same body as OnGoingTripHideLoadingAction: it hides the view model's
 * loading state.
 */
package com.lorrorel.transport.onGoingTrip

import io.reactivex.rxjava3.functions.Action

class OnGoingTripHideLoadingAction2(private val model: OnGoingTripViewModel) : Action {
    override fun run() {
        model.hideLoading()
    }
}
