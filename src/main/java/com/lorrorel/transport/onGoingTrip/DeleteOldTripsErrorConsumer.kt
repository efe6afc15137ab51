/*
 * Rx error handler that drops every throwable it receives without logging or rethrowing it.
 */
package com.lorrorel.transport.onGoingTrip

import io.reactivex.rxjava3.functions.Consumer

object DeleteOldTripsErrorConsumer : Consumer<Throwable> {
    override fun accept(it: Throwable) {}
}
