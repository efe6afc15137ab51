/*
 * Callbacks that PaymentMethodSectionLayout fires when its payment views are tapped.
 */
package com.lorrorel.user.components

interface PaymentMethodSectionInterface {
    fun openChosePaymentModeDialog()
    fun openChooseCardDialog()
}
