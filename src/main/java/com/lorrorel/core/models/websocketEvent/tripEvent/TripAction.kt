/*
 * Lists the string values lint accepts where TripAction is applied; source retention means nothing
 * enforces them at runtime.
 */
package com.lorrorel.core.models.websocketEvent.tripEvent

import androidx.annotation.StringDef

/**
 * Available actions for trip events.
 */
@Retention(AnnotationRetention.SOURCE)
@StringDef(TripAction.RECEIVED, TripAction.CALL, TripAction.UPDATE_WAITING_INFO)
annotation class TripAction {
    companion object {
        const val RECEIVED = "received"
        const val CALL = "call"
        const val UPDATE_WAITING_INFO = "update_waiting_info"
    }
}
