package com.lorrorel.user

import com.lorrorel.core.utils.AppLog

import io.reactivex.rxjava3.functions.Consumer

/**
 * Sends each Rx error to AppLog.handleException under the activity's TAG and does not rethrow it.
 */
internal class ProductDetailsErrorConsumer(
    private val activity: ProductDetailsActivity
) : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        AppLog.handleException(activity.TAG, throwable)
    }
}
