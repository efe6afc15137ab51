/*
 * Holds the string values a pause action can take, as constants on an annotation's companion.
 */
package com.lorrorel.core.models.websocketEvent.TripPauseEvent

import kotlin.annotation.AnnotationRetention

/**
 * SOURCE retention keeps this annotation out of compiled classes, so nothing can read it at
 * runtime.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class PauseAction {
    companion object {
        const val REQUESTED = "requested"
        const val RECEIVED = "received"
        const val ENDED = "ended"
        const val CANCELED = "canceled"
        const val EXPIRED = "expired"
        const val EXPIRED_BY_ADMIN = "expired_by_admin"
        const val ENDED_FOR_LOCATION_CHANGE = "ended_for_location_change"
    }
}
