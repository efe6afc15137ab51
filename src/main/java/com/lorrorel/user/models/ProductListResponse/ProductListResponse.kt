/*
 * Gson maps a product-list reply onto this class, which extends BaseResponse: an optional
 * merchant, its categories, products and favourite products, plus paging data.
 */
package com.lorrorel.user.models.ProductListResponse

import com.google.gson.annotations.SerializedName
import com.lorrorel.core.models.BaseResponse
import com.lorrorel.user.models.MerchantsListResponse.Merchant
import com.lorrorel.user.models.ecommerceHomeResponse.Pagination
import java.util.ArrayList

/**
 * Every parameter has a default, so missing keys keep those defaults: hasMore becomes false and
 * the lists stay null, which callers must check before use.
 */
data class ProductListResponse(
    @SerializedName("has_more") val hasMore: Boolean = false,
    @SerializedName("merchant") val merchant: Merchant? = null,
    @SerializedName("categories") val categories: ArrayList<Categories>? = null,
    @SerializedName("products") val products: ArrayList<Products>? = null,
    @SerializedName("favourite_products") val favProducts: ArrayList<Products>? = null,
    @SerializedName("pagination") val pagination: Pagination? = null
) : BaseResponse()
