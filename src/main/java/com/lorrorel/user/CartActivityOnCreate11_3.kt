/*
 * One shared, stateless Consumer that casts each received value to Throwable and keeps nothing.
 */
package com.lorrorel.user

import io.reactivex.rxjava3.functions.Consumer

class CartActivityOnCreate11_3<T> : Consumer<Any?> {

    // Errors are ignored
    override fun accept(it2: Any?) {
        // A non-Throwable argument throws ClassCastException.
        it2 as Throwable
    }

    companion object {
        @JvmField
        val INSTANCE = CartActivityOnCreate11_3<Any?>()
    }
}
