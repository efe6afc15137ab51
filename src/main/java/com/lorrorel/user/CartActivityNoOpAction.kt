/*
 * Supplies an RxJava Action whose run does nothing, for callers that need a completion callback
 * but have no work to do.
 */
package com.lorrorel.user

import io.reactivex.rxjava3.functions.Action

class CartActivityNoOpAction : Action {
    override fun run() {
        // No-op completion action
    }
}
