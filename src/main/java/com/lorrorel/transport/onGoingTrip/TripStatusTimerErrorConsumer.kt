package com.lorrorel.transport.onGoingTrip

import com.lorrorel.core.utils.AppLog

import io.reactivex.rxjava3.functions.Consumer

/**
 * Logs any throwable it receives under the view model's tag and changes no screen state.
 */
class TripStatusTimerErrorConsumer(private val model: OnGoingTripViewModel) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        AppLog.handleException(model.TAG, error)
    }
}
