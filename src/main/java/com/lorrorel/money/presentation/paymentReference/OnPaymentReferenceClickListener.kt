/*
 * Callbacks for adding a payment reference, and for viewing or deleting a given one.
 */
package com.lorrorel.money.presentation.paymentReference

import com.lorrorel.money.data.models.PaymentReference

interface OnPaymentReferenceClickListener {
    fun onClickAdd()
    fun onClickView(paymentReference: PaymentReference)
    fun onClickDelete(paymentReference: PaymentReference)
}
