/*
 * A Consumer that logs each received Throwable through AppLog, tagged with the given
 * CartActivity's TAG.
 */
package com.lorrorel.user

import com.lorrorel.core.utils.AppLog
import io.reactivex.rxjava3.functions.Consumer

class CartActivityOnCreate7DialogUpdateCart1_2<T>(@JvmField val cartActivity: CartActivity) : Consumer<Any?> {

    override fun accept(p0: Any?) {
        // Any argument that is not a Throwable throws ClassCastException here.
        val throwable = p0 as Throwable
        AppLog.handleException(cartActivity.TAG, throwable)
    }
}
