/*
 * Rx transformer that shifts every item of the given observable five seconds later; errors are not
 * delayed by default.
 */
package com.lorrorel.transport.onGoingTrip

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function

import java.util.concurrent.TimeUnit

object TripObservableDelayFunction : Function<Observable<Any>, Observable<Any>> {
    override fun apply(it: Observable<Any>): Observable<Any> {
        return it.delay(5, TimeUnit.SECONDS)
    }
}
