/*
 * A no-argument action that sends a trip event through the activity's navigation object, then
 * places the phone call.
 */
package com.lorrorel.transport.onGoingTrip.ongoingTrip

class CallChampionAction(private val fragment: TripFragment) : () -> Unit {
    override fun invoke() {
        val tripEvent = fragment.generateTripEvent(0)
        fragment.onGoingTripActivity.lorrorelNavigation.sendEvent(tripEvent)
        fragment.makePhoneCallToChampion(1)
    }
}
