package com.lorrorel.user.models.cartPricingResponse

import com.google.gson.annotations.SerializedName

/** The extra fees the cart's pricing names; a small basket fee applies under the merchant's threshold. */
data class Fees(
    @SerializedName("small_basket")
    val smallBasket: Fee? = null,
)

data class Fee(
    @SerializedName("amount")
    val amount: Double? = null,
    @SerializedName("formatted")
    val formatted: String? = null,
)
