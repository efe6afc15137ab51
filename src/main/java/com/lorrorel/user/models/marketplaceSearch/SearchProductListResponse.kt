/*
 * Gson maps a marketplace search reply onto this class: a page of products with its paging fields,
 * the merchant categories on offer, and the merchants behind the results.
 */
package com.lorrorel.user.models.marketplaceSearch

import com.google.gson.annotations.SerializedName
import com.lorrorel.user.models.MerchantsListResponse.Merchant
import com.lorrorel.user.models.ProductListResponse.Products

/**
 * If a JSON key is missing, the field keeps its default: total reads 0, hasMore false and
 * hasMultipleMerchants true, while list fields stay null rather than empty.
 */
data class SearchProductListResponse(
    @SerializedName("products")
    val searchProducts: ArrayList<Products>? = null,
    @SerializedName("page")
    val page: Int? = null,
    @SerializedName("total")
    val total: Int = 0,
    @SerializedName("has_more")
    val hasMore: Boolean = false,
    @SerializedName("has_multiple_merchants")
    val hasMultipleMerchants: Boolean = true,
    @SerializedName("available_merchant_categories")
    val availableMerchantCategories: List<Category>? = null,
    @SerializedName("merchants")
    val merchants: ArrayList<Merchant>? = null
)
