/*
 * On a provider-detail failure, shows the view model's generic error message first and then logs
 * the throwable under the view model's tag.
 */
package com.lorrorel.transport.onGoingTrip

import com.lorrorel.core.utils.AppLog

import io.reactivex.rxjava3.functions.Consumer

class GetProviderDetailErrorConsumer(private val model: OnGoingTripViewModel) : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        model.showSomethingWentWrong()
        AppLog.handleException(model.TAG, it)
    }
}
