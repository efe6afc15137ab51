/*
 * An Rx error consumer that casts each item it receives to Throwable and logs it under the
 * fragment's TAG.
 */
package com.lorrorel.transport.onGoingTrip.ongoingTrip

import com.lorrorel.core.utils.AppLog
import io.reactivex.rxjava3.functions.Consumer

class DrawPathErrorConsumer<T>(private val fragment: TripFragment) : Consumer<T> {
    override fun accept(t: T) {
        AppLog.handleException(this@DrawPathErrorConsumer.fragment.TAG, t as Throwable)
    }

}
