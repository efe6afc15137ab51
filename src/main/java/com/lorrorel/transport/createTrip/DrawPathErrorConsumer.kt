/*
 * Handles errors from path drawing by logging them under the activity's tag instead of rethrowing.
 */
package com.lorrorel.transport.createTrip

import com.lorrorel.core.utils.AppLog
import io.reactivex.rxjava3.functions.Consumer

class DrawPathErrorConsumer(private val activity: CreateTripActivity) : Consumer<Throwable> {

    override fun accept(throwable: Throwable) {
        AppLog.handleException(activity.TAG, throwable)
    }
}
