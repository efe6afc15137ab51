/*
 * One action constant wrapped in a source-retained StringDef annotation so lint can check
 * annotated Strings.
 */
package com.lorrorel.core.models.websocketEvent.intentEvent

import androidx.annotation.StringDef
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.SOURCE)
@StringDef(
    IntentAction.SERVICE
)
annotation class IntentAction {

    companion object {
        const val SERVICE = "service"
    }
}
