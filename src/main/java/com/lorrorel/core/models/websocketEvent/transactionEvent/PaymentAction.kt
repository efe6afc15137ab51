/*
 * Restricts annotated strings to the two payment action constants, which lint checks at source
 * level only.
 */
package com.lorrorel.core.models.websocketEvent.transactionEvent

import androidx.annotation.StringDef

@Retention(AnnotationRetention.SOURCE)
@StringDef(PaymentAction.REQUESTED, PaymentAction.STATUS)
internal annotation class PaymentAction {
    companion object {
        const val REQUESTED = "requested"
        const val STATUS = "status"
    }
}
