/*
 * Gson model of a page of merchant categories, with pagination and the returned search string;
 * each field is nullable.
 */
package com.lorrorel.user.models.marketplaceSearch

import com.google.gson.annotations.SerializedName
import com.lorrorel.user.models.ecommerceHomeResponse.Pagination

data class MerchantCategoriesResponse(
    @SerializedName("categories")
    val categories: List<Category>? = null,
    @SerializedName("pagination")
    val pagination: Pagination? = null,
    @SerializedName("search")
    val search: String? = null
)
