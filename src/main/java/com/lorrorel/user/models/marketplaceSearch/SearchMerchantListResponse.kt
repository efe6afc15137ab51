/*
 * Gson model of a page of merchant search results, carrying the total, a has-more flag and the
 * available merchant categories; the JSON "merchants" key maps to searchMerchants.
 */
package com.lorrorel.user.models.marketplaceSearch

import com.google.gson.annotations.SerializedName
import com.lorrorel.user.models.MerchantsListResponse.Merchant

data class SearchMerchantListResponse(
    @SerializedName("merchants")
    val searchMerchants: ArrayList<Merchant>? = null,
    @SerializedName("page")
    val page: Int? = null,
    @SerializedName("total")
    val total: Int = 0,
    @SerializedName("has_more")
    val hasMore: Boolean = false,
    @SerializedName("available_merchant_categories")
    val availableMerchantCategories: List<Category>? = null
)
