/*
 * Passes each value to AppLog.handleException under the activity's TAG; values must be Throwables,
 * or the cast throws.
 */
package com.lorrorel.user

import com.lorrorel.core.utils.AppLog
import io.reactivex.rxjava3.functions.Consumer

// Logs errors raised by the stream.
class OrderCheckoutActivityErrorLogger<T : Any>(private val activity: OrderCheckoutActivity) : Consumer<T> {

    override fun accept(t: T) {
        AppLog.handleException(activity.TAG, t as Throwable)
    }
}
