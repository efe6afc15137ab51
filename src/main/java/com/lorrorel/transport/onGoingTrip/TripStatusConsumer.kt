/*
 * Applies a polled trip-status response to the ongoing-trip view model. On success it records the
 * trip ids and sets the screen status: 2 when the provider-accepted flag is 2, 3 when the trip has
 * ended, otherwise 1. On failure it clears the stored trip id, sets status 0 and stops polling.
 */
package com.lorrorel.transport.onGoingTrip

import com.lorrorel.core.models.TripType
import com.lorrorel.transport.models.TripResponse

import io.reactivex.rxjava3.functions.Consumer

class TripStatusConsumer(private val model: OnGoingTripViewModel) : Consumer<TripResponse> {
    override fun accept(response: TripResponse) {
        // Set before any branch, so observers see every response, successful or not.
        model._tripResponse.value = Result.success(response)

        if (response.isSuccess) {
            model.tripId = response.trip?.id
            model._mTripServiceTypeId = response.trip?.serviceTypeId

            if (response.trip?.tripType == TripType.NORMAL)
                // The !! holds because a null trip gives a null tripType, which never equals
                // NORMAL.
                model.preferenceHelper.putTripId(response.trip!!.id)

            if (response.trip != null &&
                response.trip.isProviderAccepted == 2
            ) {
                model._screenStatus.value = 2
            } else {
                model.tripStatusHelper.updateTrip(response.trip?.id, response.trip?.isProviderStatus)
                model.currentChampion = response.trip?.currentProvider

                // Provider detail is fetched only while no provider is held, so later polls do not
                // fetch it again.
                if (model._currentTripProvider.value == null)
                    model.getProviderDetail()

                if (response.trip != null && response.trip.isTripEnd == 1) {
                    model._screenStatus.value = 3
                    model.stopCheckAllStatus()
                } else model._screenStatus.value = 1
            }

            // Addresses are saved in both the accepted and the in-progress branches whenever a
            // trip is present.
            if (response.trip != null)
                model.saveAddressToAddressUtils(
                    response.trip,
                    response.cityTypeDetail
                )
        } else {
            model.preferenceHelper.putTripId(null)
            model._screenStatus.value = 0
            model.stopCheckAllStatus()
        }
    }
}
