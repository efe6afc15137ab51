/*
 * Lists the accepted input type strings; with SOURCE retention this StringDef lets lint check
 * annotated String values at build time, and nothing remains at runtime.
 */
package com.lorrorel.core.models.websocketEvent.alertEvent

import androidx.annotation.StringDef
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@StringDef(
    AlertInputType.STRING,
    AlertInputType.NUMBER,
    AlertInputType.BOOLEAN
)
@Retention(AnnotationRetention.SOURCE)
annotation class AlertInputType {
    companion object {
        const val STRING = "string"
        const val NUMBER = "number"
        const val BOOLEAN = "boolean"
    }
}
