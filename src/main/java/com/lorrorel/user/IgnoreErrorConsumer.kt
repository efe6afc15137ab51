/*
 * Ignores every Throwable it receives, so the error goes nowhere.
 */
package com.lorrorel.user

import io.reactivex.rxjava3.functions.Consumer

internal object IgnoreErrorConsumer : Consumer<Throwable> {
    override fun accept(it: Throwable) = Unit
}
