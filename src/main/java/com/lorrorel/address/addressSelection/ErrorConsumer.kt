/*
 * Logs each error passed to this RxJava consumer through AppLog, tagged with the owning fragment's
 * TAG.
 */
package com.lorrorel.address.addressSelection

import com.lorrorel.core.utils.AppLog

import io.reactivex.rxjava3.functions.Consumer

class ErrorConsumer(
    private val fragment: AddressSelectionFragment
) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        AppLog.handleException(fragment.TAG, error)
    }
}
