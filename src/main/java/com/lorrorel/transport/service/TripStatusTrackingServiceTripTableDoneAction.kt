package com.lorrorel.transport.service

import io.reactivex.rxjava3.functions.Action

/** The trip table's update is done: nothing more to do. */
class TripStatusTrackingServiceTripTableDoneAction : Action {
    override fun run() = Unit
}
