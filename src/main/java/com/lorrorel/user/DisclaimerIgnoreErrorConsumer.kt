/*
 * Swallows every Throwable passed to it, so the error is dropped silently.
 */
package com.lorrorel.user

import io.reactivex.rxjava3.functions.Consumer

internal object DisclaimerIgnoreErrorConsumer : Consumer<Throwable> {
    override fun accept(it: Throwable) = Unit
}
