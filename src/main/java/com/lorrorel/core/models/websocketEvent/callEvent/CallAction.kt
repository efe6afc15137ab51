/*
 * Six string constants for call actions, grouped by a StringDef annotation so lint can check
 * String values that carry it.
 */
package com.lorrorel.core.models.websocketEvent.callEvent

import androidx.annotation.StringDef
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Source retention keeps the annotation out of compiled classes, so it acts only at build time.
 */
@Retention(AnnotationRetention.SOURCE)
@StringDef(
    CallAction.START,
    CallAction.ANSWER,
    CallAction.SIGNAL,
    CallAction.DISCONNECT,
    CallAction.END,
    CallAction.BUSY
)
annotation class CallAction {

    companion object {
        const val START = "start"
        const val ANSWER = "answer"
        const val SIGNAL = "signal"
        const val DISCONNECT = "disconnect"
        const val END = "end"
        const val BUSY = "busy"
    }
}
