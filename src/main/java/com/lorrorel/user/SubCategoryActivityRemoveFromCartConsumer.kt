/*
 * Logs an Rx error under the activity's TAG; because accept casts its value, the value must be a
 * Throwable at runtime.
 */
package com.lorrorel.user

import com.lorrorel.core.utils.AppLog
import io.reactivex.rxjava3.functions.Consumer

class SubCategoryActivityRemoveFromCartConsumer<T>(
    private val activity: SubCategoryActivity
) :
    Consumer<T> {
    override fun accept(error: T) {
        AppLog.handleException(
            activity.TAG,
            error as Throwable
        )
    }
}
