/*
 * Discards every Throwable passed to it, so errors routed here have no effect.
 */
package com.lorrorel.address.saveAddress

import io.reactivex.rxjava3.functions.Consumer

internal object ErrorConsumer : Consumer<Throwable> {
    override fun accept(error: Throwable) {
    }
}
