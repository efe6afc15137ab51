/*
 * Rx error handler for the address lookup: logs the throwable under the activity's tag, then hides
 * loading.
 */
package com.lorrorel.dispatcher.addressSelection

import com.lorrorel.core.utils.AppLog
import io.reactivex.rxjava3.functions.Consumer

class DispatcherTransportAddressSelectionActivityAddressLookupErrorConsumer(public val activity:
                                                                          DispatcherTransportAddressSelectionActivity) :
    Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        AppLog.handleException(this.activity.TAG, throwable)
        // Hiding loading here keeps the spinner from staying up after a failed lookup.
        this.activity.hideLoading()
    }
}
