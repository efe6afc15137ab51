package com.lorrorel.transport.service

import com.lorrorel.core.utils.AppLog
import io.reactivex.rxjava3.functions.Consumer

/** A failed removal of a cancelled trip is logged. */
class TripStatusTrackingServiceRemoveTripErrorConsumer : Consumer<Throwable> {
    override fun accept(error: Throwable) = AppLog.handleException(TripStatusTrackingService.TAG, error)

    companion object {
        @JvmField
        val INSTANCE = TripStatusTrackingServiceRemoveTripErrorConsumer()
    }
}
