/*
 * Logs slideshow timer errors with the activity's TAG; handling the error here also ends that
 * timer's subscription.
 */
package com.lorrorel.notification.details

import com.lorrorel.core.utils.AppLog
import io.reactivex.rxjava3.functions.Consumer

class NotificationItemErrorConsumer constructor(var activity: NotificationItemActivity) :
    Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        AppLog.handleException(activity.TAG, throwable)
    }
}
