/*
 * Gson maps a checkout reply onto BaseResponse, pairing the nullable Checkout with its nullable
 * Merchant from the "checkout" and "merchant" keys.
 */
package com.lorrorel.user.models.checkoutProductResponse

import com.google.gson.annotations.SerializedName
import com.lorrorel.core.models.BaseResponse
import com.lorrorel.user.models.MerchantsListResponse.Merchant

data class CheckoutProductResponse(
    @SerializedName(value = "checkout")
    val checkout: Checkout? = null,
    @SerializedName(value = "merchant")
    val merchant: Merchant? = null

) : BaseResponse()
