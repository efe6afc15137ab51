package com.lorrorel.transport.service

import io.reactivex.rxjava3.functions.Action

/** A trip the driver cancelled, or that found no driver, leaves the trip table and the helper. */
class TripStatusTrackingServiceRemoveTripAction(
    private val service: TripStatusTrackingService,
    private val tripId: String
) : Action {
    override fun run() {
        service.tripDao.deleteTripById(tripId)
        service.tripStatusHelper.removeTrip(tripId)
    }
}
