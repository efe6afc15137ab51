/*
 * Holds the action string constants for digital purchase events.
 */
package com.lorrorel.user.models.websocketEvent.digitalPurchase

@Retention(AnnotationRetention.SOURCE)
annotation class DigitalPurchaseAction {
    companion object {
        const val REDEEMED = "redeemed"
    }
}
