package com.lorrorel.user.viewmodel

import io.reactivex.rxjava3.functions.Consumer

/**
 * Handles the error here, so RxJava does not pass it to its global error handler.
 */
object UpdateBiometricsErrorConsumer: Consumer<Throwable> {
    // This method is called when a Throwable is accepted
    override fun accept(throwable: Throwable) {
    }

}
