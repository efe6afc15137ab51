package com.lorrorel.user.viewmodel

import io.reactivex.rxjava3.functions.Consumer

/**
 * Typed Any so one instance fits whatever the call returns.
 */
object UpdateBiometricsConsumer : Consumer<Any> {
    // The accepted result is ignored
    override fun accept(requestBody: Any) {
    }
}
