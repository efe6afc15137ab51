/*
 * A stateless RxJava error consumer that sends any Throwable to AppLog.handleException under the
 * fixed tag "TAG".
 */
package com.lorrorel.money.presentation.kiosk

import com.lorrorel.core.utils.AppLog
import io.reactivex.rxjava3.functions.Consumer

object KioskHomeThrowableLogger: Consumer<Throwable> {
    @Throws(Throwable::class)
    override fun accept(throwable: Throwable) {
        AppLog.handleException("TAG", throwable)
    }
}
