/*
 * Calls activity.dialUssdCode with the captured code and the fixed second argument "0", then
 * returns Unit.
 */
package com.lorrorel.payment.topup

class TopUpActivityExternalSyntheticLambda41(
    private val activity: TopUpActivity,
    private val ussdCode: String
) : () -> Any? {
    override fun invoke(): Any {
        activity.dialUssdCode(ussdCode, "0")
        return Unit
    }
}
