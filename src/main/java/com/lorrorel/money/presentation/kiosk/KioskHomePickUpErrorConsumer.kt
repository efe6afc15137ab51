/*
 * Passes any Throwable to AppLog.handleException under the fragment's TAG and leaves the
 * fragment's state unchanged.
 */
package com.lorrorel.money.presentation.kiosk

import com.lorrorel.core.utils.AppLog
import io.reactivex.rxjava3.functions.Consumer

class KioskHomePickUpErrorConsumer(private val fragment: KioskHomeFragment) : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        AppLog.handleException(fragment.TAG, throwable)
    }
}
