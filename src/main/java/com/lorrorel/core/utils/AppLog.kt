/*
 * Collects logging entry points; log and handleException are callable statically from Java.
 */
package com.lorrorel.core.utils

object AppLog {

    @JvmStatic
    fun log(tag: String?, message: String?) {
    }

    @JvmStatic
    fun handleException(tag: String?, e: Throwable?) {
    }

    fun longLog(tag: String?, str: String) {
    }
}
