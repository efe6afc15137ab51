/*
 * A deferred action that opens the payment mode screen for the card id carried in a create-trip
 * response.
 */
package com.lorrorel.transport.createTrip

import com.lorrorel.transport.models.CreateTripResponse

class ChoosePaymentModeAction(
    private val activity: CreateTripActivity,
    private val response: CreateTripResponse
) : () -> Unit {

    override fun invoke() {
        activity.goToChoosePaymentModeActivity(response.cardId)
    }
}
