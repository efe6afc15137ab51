/*
 * Callbacks a host receives when a row of the payment section is tapped.
 */
package com.lorrorel.payment.components

interface PaymentMethodSectionClickListener {
    fun onClickChangePayment()
    fun onClickChangePromoCode()
    fun onClickChangeGowinPoints(hasGowinPoints: Boolean)
}
