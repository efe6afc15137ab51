/*
 * Declares six lowercase alert action strings as a source-only @StringDef annotation, so lint
 * flags an annotated String holding any other value.
 */
package com.lorrorel.core.models.websocketEvent.alertEvent

import androidx.annotation.StringDef

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Every value here must match a companion constant. A constant left out of this list is rejected
 * by lint.
 */
@Retention(AnnotationRetention.SOURCE)
@StringDef(
    AlertAction.CONFIRM,
    AlertAction.INPUT,
    AlertAction.END,
    AlertAction.DISPLAY,
    AlertAction.SELECT,
    AlertAction.READ
)
annotation class AlertAction {

    companion object {
        const val CONFIRM = "confirm"
        const val INPUT = "input"
        const val END = "end"
        const val DISPLAY = "display"
        const val SELECT = "select"
        const val READ = "read"
    }
}
