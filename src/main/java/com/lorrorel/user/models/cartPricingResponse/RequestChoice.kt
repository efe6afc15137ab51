/*
 * Pairs an id with a quantity, mapped to the "id" and "qty" JSON keys.
 */
package com.lorrorel.user.models.cartPricingResponse

import com.google.gson.annotations.SerializedName

data class RequestChoice(
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("qty")
    var qty: Int = 0,
)
