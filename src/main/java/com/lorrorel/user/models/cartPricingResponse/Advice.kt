/*
 * Holds one advice text, read from the "advice" JSON key.
 */
package com.lorrorel.user.models.cartPricingResponse

import com.google.gson.annotations.SerializedName

data class Advice(
    @SerializedName("advice")
    val advice: String? = "",
)
