package com.lorrorel.user

import com.stripe.android.uicore.StripeTheme

/**
 * Several small no-argument lambdas sharing one class; [classId] selects which one runs.
 */
class MerchantDetailsActivityExternalSyntheticLambda30(val classId: Int) : () -> Any? {

    /**
     * Any classId other than 0, 1 or 2 falls through to StripeTheme.iconStyle, read at each call.
     */
    override fun invoke(): Any? = when (classId) {
        0 -> Unit
        1 -> "DEFAULT_TEST_TAG"
        2 -> Unit
        else -> StripeTheme.iconStyle
    }
}
