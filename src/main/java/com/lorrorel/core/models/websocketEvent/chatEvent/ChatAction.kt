/*
 * Seven string constants for chat actions, gathered into a StringDef annotation so lint flags
 * other literals wherever the annotation is applied.
 */
package com.lorrorel.core.models.websocketEvent.chatEvent

import androidx.annotation.StringDef
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * The check runs only at build time; strings arriving at runtime are not validated against these
 * values.
 */
@Retention(AnnotationRetention.SOURCE)
@StringDef(
    ChatAction.START,
    ChatAction.IDLE,
    ChatAction.READ,
    ChatAction.TYPING,
    ChatAction.MESSAGE,
    ChatAction.RECEIVED,
    ChatAction.END
)
annotation class ChatAction {

    companion object {
        const val START = "start"
        const val IDLE = "idle"
        const val READ = "read"
        const val TYPING = "typing"
        const val MESSAGE = "message"
        const val RECEIVED = "received"
        const val END = "end"
    }
}
