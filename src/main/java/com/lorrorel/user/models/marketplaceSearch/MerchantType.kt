/*
 * Gson model pairing a merchant type's numeric value with its label.
 */
package com.lorrorel.user.models.marketplaceSearch

import com.google.gson.annotations.SerializedName

data class MerchantType(
    @SerializedName("value")
    val value: Int = 0,
    @SerializedName("label")
    val label: String? = null
)
