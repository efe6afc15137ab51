/*
 * Gson-read body of a merchant product list reply: pagination plus the Products list, each null
 * when absent from the JSON.
 */
package com.lorrorel.user.models.simpleProductListResponse

import com.google.gson.annotations.SerializedName
import com.lorrorel.user.models.ProductListResponse.Products
import com.lorrorel.user.models.ecommerceHomeResponse.Pagination

data class Body(
    @SerializedName("pagination")
    val pagination: Pagination? = null,
    @SerializedName("products")
    val products: ArrayList<Products>? = null
)
