/*
 * Gives Rx subscriptions a completion callback that changes no state.
 */
package com.lorrorel.transport.onGoingTrip

import io.reactivex.rxjava3.functions.Action

// No-op completion action.
class OnGoingTripDelegatedPropertiesAction : Action {
    override fun run() {
    }
}
