/*
 * Rx completion action that hides the given view model's loading indicator.
 */
package com.lorrorel.transport.onGoingTrip

import io.reactivex.rxjava3.functions.Action

class OnGoingTripHideLoadingAction(private val model: OnGoingTripViewModel) : Action {
    override fun run() {
        model.hideLoading()
    }
}
