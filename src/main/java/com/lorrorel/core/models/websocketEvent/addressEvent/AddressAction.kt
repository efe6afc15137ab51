/*
 * Limits @AddressAction Strings to the single value "completed", using a source-only lint
 * annotation.
 */
package com.lorrorel.core.models.websocketEvent.addressEvent

import androidx.annotation.StringDef

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.SOURCE)
@StringDef(AddressAction.COMPLETED)
annotation class AddressAction {

    companion object {
        const val COMPLETED = "completed"
    }
}
