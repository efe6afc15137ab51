/*
 * Consumer that ignores every emitted value, for subscriptions whose results go unused.
 */
package com.lorrorel.money.presentation.transactionDetails

import io.reactivex.rxjava3.functions.Consumer

internal object NoOpConsumer : Consumer<Any> {
    override fun accept(t: Any) {}
}
