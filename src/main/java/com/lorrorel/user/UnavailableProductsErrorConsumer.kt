/*
 * An Rx error consumer that only passes the throwable to AppLog.handleException, tagged with the
 * merchant activity's TAG.
 */
package com.lorrorel.user

import com.lorrorel.core.utils.AppLog
import io.reactivex.rxjava3.functions.Consumer

class UnavailableProductsErrorConsumer(private val activity: MerchantDetailsActivity) :
    Consumer<Throwable> {
    override fun accept(p0: Throwable) {
        AppLog.handleException(activity.TAG, p0)
    }
}
