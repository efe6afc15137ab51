/*
 * On a trip-status request error, logs it, publishes a failed Result and sets screen status 5,
 * without calling stopCheckAllStatus.
 */
package com.lorrorel.transport.onGoingTrip

import com.lorrorel.core.utils.AppLog

import io.reactivex.rxjava3.functions.Consumer

class TripStatusErrorConsumer(private val model: OnGoingTripViewModel) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        AppLog.handleException(model.TAG, error)
        model._tripResponse.value = Result.failure(error)
        model._screenStatus.value = 5
    }
}
