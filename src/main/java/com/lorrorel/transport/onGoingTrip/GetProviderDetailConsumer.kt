/*
 * Handles a provider-info response by putting its provider into the view model's current-provider
 * holder, and only when the call reports success.
 */
package com.lorrorel.transport.onGoingTrip

import com.lorrorel.transport.models.GetProviderInfoResponse

import io.reactivex.rxjava3.functions.Consumer

class GetProviderDetailConsumer(private val model: OnGoingTripViewModel) : Consumer<GetProviderInfoResponse> {
    override fun accept(response: GetProviderInfoResponse) {
        if (response.isSuccess) {
            // A successful response with a null provider leaves the earlier provider value in
            // place.
            response.provider?.let { provider ->
                model._currentTripProvider.value = provider
            }
        }
    }
}
