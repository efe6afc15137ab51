/*
 * Does the same as the "0" variant, but passes "1" as the second argument to dialUssdCode.
 */
package com.lorrorel.payment.topup

class TopUpActivityExternalSyntheticLambda42(
    private val activity: TopUpActivity,
    private val ussdCode: String
) : () -> Any? {
    override fun invoke(): Any {
        activity.dialUssdCode(ussdCode, "1")
        return Unit
    }
}
