/*
 * Gson fills this class with the paged content of a merchant category reply: section items,
 * products and the pagination that goes with them.
 */
package com.lorrorel.user.models.merchantCategoryResponse

import com.google.gson.annotations.SerializedName
import com.lorrorel.user.models.ProductListResponse.Products
import com.lorrorel.user.models.ecommerceHomeResponse.Pagination
import com.lorrorel.user.models.ecommerceHomeResponse.SectionsItem

/**
 * The field sections is filled from the JSON key "items", and each field is null when its key is
 * absent.
 */
data class Data(
 @SerializedName("items") val sections : ArrayList<SectionsItem>? = null,
 @SerializedName("products") val products : ArrayList<Products>? = null,
 @SerializedName("pagination") val pagination : Pagination? = null,
)
