/*
 * Holds one section's page of products as Gson parses them from JSON, with each field matched to
 * the snake_case key in its annotation.
 */
package com.lorrorel.user.models.simpleProductListResponse

import com.google.gson.annotations.SerializedName
import com.lorrorel.user.models.ProductListResponse.Products
import com.lorrorel.user.models.ecommerceHomeResponse.Pagination

import java.util.ArrayList

/**
 * Every field is nullable and defaults to null, so callers must handle absent keys.
 */
data class SectionProductsDataResponse(
    @SerializedName("section_id") val sectionId: String? = null,
    @SerializedName("pagination") val pagination: Pagination? = null,
    @SerializedName("products") val products: ArrayList<Products>? = null
)
