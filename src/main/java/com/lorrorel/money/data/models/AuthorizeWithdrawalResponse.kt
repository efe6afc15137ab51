/*
 * Wraps the updated payment returned after authorizing a withdrawal, on top of the shared
 * BaseResponse fields.
 */
package com.lorrorel.money.data.models

import com.google.gson.annotations.SerializedName
import com.lorrorel.core.models.BaseResponse

data class AuthorizeWithdrawalResponse(
    @SerializedName("updated_payment")
    val paymentUpdateWrapper: PaymentWrapper? = null
) : BaseResponse() {
    /**
     * Returns null if the wrapper or its payment is absent, because the safe-call chain stops at
     * the first null.
     */
    fun getPaymentId(): String? = paymentUpdateWrapper?.payment?.id
}
