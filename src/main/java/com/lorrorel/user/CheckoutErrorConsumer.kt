/*
 * On a checkout sync error, hides the loading indicator so it does not stay on screen, then logs
 * the throwable under the activity's TAG.
 */
package com.lorrorel.user

import com.lorrorel.core.utils.AppLog
import io.reactivex.rxjava3.functions.Consumer

class CheckoutErrorConsumer(private val activity: BaseAppCompatActivity) : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        activity.hideLoading()
        AppLog.handleException(activity.TAG, throwable)
    }
}
