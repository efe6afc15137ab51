/*
 * Holds string constants for message kinds; the annotation itself is kept only in source, not at
 * runtime.
 */
package com.lorrorel.core.models

import kotlin.annotation.AnnotationRetention

@Retention(AnnotationRetention.SOURCE)
annotation class MsgType {
    companion object {
        const val SUCCESS = "SUCCESS"
        const val ERROR = "ERROR"
        const val WARNING = "WARNING"
    }
}
