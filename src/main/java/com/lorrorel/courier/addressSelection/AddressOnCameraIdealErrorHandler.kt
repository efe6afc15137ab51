/*
 * Rx error consumer that logs a failed stream's exception under the fragment's tag.
 */
package com.lorrorel.courier.addressSelection

import com.lorrorel.core.utils.AppLog
import io.reactivex.rxjava3.functions.Consumer

class AddressOnCameraIdealErrorHandler<T>(private val fragment: CourierAddressSelectionFragment) :
    Consumer<T> {
    override fun accept(t: T) {
        // The cast throws ClassCastException for anything that is not a Throwable.
        val it = t as Throwable
        AppLog.handleException(fragment.TAG, it)
    }
}
