/*
 * Gson model of merchant types with their total and language; the list defaults to empty, not
 * null.
 */
package com.lorrorel.user.models.marketplaceSearch

import com.google.gson.annotations.SerializedName

data class MerchantTypesResponse(
    @SerializedName("merchant_types")
    val merchantTypes: List<MerchantType> = emptyList(),
    @SerializedName("total")
    val total: Int = 0,
    @SerializedName("language")
    val language: String? = null
)
