/*
 * Payment callback that takes a reference code, hides the keyboard, shows loading, and reports the
 * completed payment with the token, amount and withdrawal id.
 */
package com.lorrorel.payment.topup

import com.lorrorel.core.extensions.hideKeyboard

class TopUpActivityPaymentHandler22(
    private val activity: TopUpActivity,
    private val amount: Double,
) : Function1<String, Unit> {
    override fun invoke(referenceCode: String) {
        activity.hideKeyboard()
        activity.showLoading()
        activity.topUpViewModel.paymentComplete(activity.token!!, amount, activity.withdrawalId, referenceCode)
    }
}
