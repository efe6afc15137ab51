/*
 * Accepts a Throwable and discards it without logging or rethrowing it.
 */
package com.lorrorel.user.viewmodel

import io.reactivex.rxjava3.functions.Consumer

object PendingSurveyErrorConsumer : Consumer<Throwable> {
    override fun accept(it: Throwable) {}
}
