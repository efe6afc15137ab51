/*
 * Lists the fixed string values a pause action can take, as constants grouped under a
 * source-retained StringDef annotation, so lint can flag any other string passed where the
 * annotation is used.
 */
package com.lorrorel.user.models.websocketEvent.tripPauseEvent

import androidx.annotation.StringDef
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Set of constants for specifying pause request actions
 */
@Retention(AnnotationRetention.SOURCE)
@StringDef(
    PauseAction.REQUESTED,
    PauseAction.RECEIVED,
    PauseAction.CANCELED,
    PauseAction.ENDED,
    PauseAction.EXPIRED,
    PauseAction.EXPIRED_BY_ADMIN,
    PauseAction.ENDED_FOR_LOCATION_CHANGE
)
annotation class PauseAction {

    companion object {
        const val REQUESTED = "requested"
        const val RECEIVED = "received"
        const val CANCELED = "canceled"
        const val ENDED = "ended"
        const val EXPIRED = "expired"
        /**
         * This value and the next are separate strings from EXPIRED and ENDED, so a check against
         * those two alone misses these cases.
         */
        const val EXPIRED_BY_ADMIN = "expired_by_admin"
        const val ENDED_FOR_LOCATION_CHANGE = "ended_for_location_change"
    }

}
