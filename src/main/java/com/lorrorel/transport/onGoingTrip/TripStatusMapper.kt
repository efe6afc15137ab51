/*
 * Rx map step placed before the main-thread switch. On success it syncs the trip's provider status
 * to the database, and on failure it deletes the stored trip. It returns the response unchanged.
 */
package com.lorrorel.transport.onGoingTrip

import com.lorrorel.transport.models.TripResponse

import io.reactivex.rxjava3.functions.Function

class TripStatusMapper(private val model: OnGoingTripViewModel) : Function<TripResponse, TripResponse> {
    override fun apply(it: TripResponse): TripResponse {
        if (it.isSuccess) {
            val trip = it.trip
            model.syncTripStatusInDataBase(
                trip?.id,
                trip?.isProviderStatus
            )
        } else {
            // With no trip id held, the delete is called with an empty-string id.
            model.tripDao.deleteTripById(model._mTripId ?: "")
        }
        return it
    }
}
