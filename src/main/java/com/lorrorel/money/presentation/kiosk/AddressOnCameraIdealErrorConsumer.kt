/*
 * Handles a failed nearby lookup by logging the throwable under the fragment's TAG through AppLog;
 * the UI is left unchanged.
 */
package com.lorrorel.money.presentation.kiosk

import com.lorrorel.core.utils.AppLog
import io.reactivex.rxjava3.functions.Consumer

class AddressOnCameraIdealErrorConsumer(
    private val fragment: KioskAddressSelectionFragment,
) : Consumer<Throwable> {

    override fun accept(throwable: Throwable) {
        AppLog.handleException(fragment.TAG, throwable)
    }
}
