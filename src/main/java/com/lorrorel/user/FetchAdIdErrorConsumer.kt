/*
 * Logs a failed advertising ID lookup under the activity's TAG and does nothing else, so no ID is
 * saved.
 */
package com.lorrorel.user

import com.lorrorel.core.utils.AppLog
import io.reactivex.rxjava3.functions.Consumer

class FetchAdIdErrorConsumer(private val activity: BaseAppCompatActivity) : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        AppLog.handleException(activity.TAG, throwable)
    }
}
