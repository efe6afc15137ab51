/*
 * On each tick, ignoring the Long value, asks the view model to refresh transport ETAs, passing
 * false.
 */
package com.lorrorel.transport.createTrip

import io.reactivex.rxjava3.functions.Consumer

class TransportEtaRefreshConsumer(private val activity: CreateTripActivity) : Consumer<Long> {

    override fun accept(t: Long) {
        activity.createTripViewModel.getTransportEta(false)
    }
}
