/*
 * RxJava error consumer that sends every error to AppLog under a fixed tag.
 */
package com.lorrorel.transport.selectAddress

import com.lorrorel.core.utils.AppLog
import io.reactivex.rxjava3.functions.Consumer

object ThrowableLogger : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        AppLog.handleException("TAG", t)
    }
}
