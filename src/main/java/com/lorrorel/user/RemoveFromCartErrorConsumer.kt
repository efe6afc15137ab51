/*
 * Rx error consumer that only logs the throwable through AppLog, using the activity's tag.
 */
package com.lorrorel.user

import com.lorrorel.core.utils.AppLog
import io.reactivex.rxjava3.functions.Consumer

class RemoveFromCartErrorConsumer(
    private val activity: MerchantProductListActivity,
) : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        AppLog.handleException(activity.TAG, throwable)
    }
}
