/*
 * Restricts annotated Strings to the four alert levels info, warning, error and success, checked
 * by lint only, since SOURCE retention drops the annotation from compiled code.
 */
package com.lorrorel.core.models.websocketEvent.alertEvent

import androidx.annotation.StringDef
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@StringDef(
    AlertType.INFO,
    AlertType.WARNING,
    AlertType.ERROR,
    AlertType.SUCCESS,
)
@Retention(AnnotationRetention.SOURCE)
annotation class AlertType {
    companion object {
        const val INFO = "info"
        const val WARNING = "warning"
        const val ERROR = "error"
        const val SUCCESS = "success"
    }
}
