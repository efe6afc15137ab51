/*
 * A single stateless instance serves as the error callback for any RxJava subscription that should
 * drop failures.
 */
package com.lorrorel.user

import io.reactivex.rxjava3.functions.Consumer

// Errors are ignored
object MerchantsListActivityIgnoredErrorConsumer : Consumer<Throwable> {
    override fun accept(throwable: Throwable) = Unit
}
