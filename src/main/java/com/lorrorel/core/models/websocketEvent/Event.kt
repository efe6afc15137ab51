/*
 * Declares a string annotation whose companion constants are the allowed event names, so lint can
 * flag any @Event-annotated String given another value.
 */
package com.lorrorel.core.models.websocketEvent

import androidx.annotation.StringDef

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * SOURCE retention drops the annotation after compilation, so nothing checks these values at
 * runtime. A new name must be added both here and in the companion.
 */
@Retention(AnnotationRetention.SOURCE)
@StringDef(
    Event.UNKNOWN,
    Event.TRIP,
    Event.DIGITAL_PURCHASE,
    Event.PAYMENT,
    Event.PAUSE,
    Event.ORDER,
    Event.CALL,
    Event.CHAT,
    Event.ADDRESS,
    Event.INTENT,
    Event.ALERT
)
annotation class Event {

    companion object {
        const val UNKNOWN = "UNKNOWN"
        const val TRIP = "TRIP"
        const val DIGITAL_PURCHASE = "DIGITAL_PURCHASE"
        const val PAYMENT = "PAYMENT"
        const val PAUSE = "PAUSE"
        const val ORDER = "ORDER"
        const val CALL = "CALL"
        const val CHAT = "CHAT"
        const val ADDRESS = "ADDRESS"
        const val INTENT = "INTENT"
        const val ALERT = "ALERT"
    }
}
