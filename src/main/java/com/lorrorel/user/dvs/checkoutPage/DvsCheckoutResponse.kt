/*
 * Wraps the checkout, accepted payment methods, any promo code and the merchant id that Gson
 * parses from JSON, each null when absent, in a type extending BaseResponse.
 */
package com.lorrorel.user.dvs.checkoutPage

import com.google.gson.annotations.SerializedName
import com.lorrorel.core.models.BaseResponse
import com.lorrorel.core.models.PaymentMethods
import com.lorrorel.core.models.PromoCode

data class DvsCheckoutResponse(
    @SerializedName("checkout")
    val checkout: Checkout? = null,

    @SerializedName("accepted_payment_method")
    val acceptedPaymentMethod: List<PaymentMethods>? = null,

    @SerializedName("promo_code")
    val promoCode: PromoCode? = null,

    @SerializedName("merchant_id")
    val merchantId: String? = null

) : BaseResponse()
