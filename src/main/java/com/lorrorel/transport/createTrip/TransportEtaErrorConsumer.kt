/*
 * Logs errors raised while fetching transport ETAs under the activity's tag.
 */
package com.lorrorel.transport.createTrip

import com.lorrorel.core.utils.AppLog
import io.reactivex.rxjava3.functions.Consumer

class TransportEtaErrorConsumer(private val activity: CreateTripActivity) : Consumer<Throwable> {

    override fun accept(error: Throwable) {
        AppLog.handleException(activity.TAG, error)
    }
}
