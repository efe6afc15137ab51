/*
 * Wraps a lambda as an RxJava Consumer that passes each received address item straight to it.
 */
package com.lorrorel.courier

import com.lorrorel.core.models.AddressItem
import io.reactivex.rxjava3.functions.Consumer

class AddressDetailsConsumer(private val callback: (AddressItem) -> Unit)  : Consumer<AddressItem> {
    override fun accept(t: AddressItem) {
        callback.invoke(t)
    }
}
