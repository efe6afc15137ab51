/*
 * Ignores each Unit it receives, acting as a no-op success callback.
 */
package com.lorrorel.address.saveAddress

import io.reactivex.rxjava3.functions.Consumer

internal object UnitConsumer : Consumer<Unit> {
    override fun accept(unit: Unit) {
    }
}
