package com.lorrorel.transport.createTrip

import com.lorrorel.core.utils.AppLog
import io.reactivex.rxjava3.functions.Consumer

class CarPinErrorConsumer(private val activity: CreateTripActivity) : Consumer<Throwable> {

    override fun accept(throwable: Throwable) {
        // Logs the cause of the throwable, or the throwable itself when it has no cause.
        AppLog.handleException(activity.TAG, throwable.cause ?: throwable)
    }
}
