/*
 * Gson maps one product line in a checkout from JSON, including name, images, options, quantity,
 * instructions and available stock. Every field stays null when its key is absent, so readers must
 * handle nulls.
 */
package com.lorrorel.user.models.checkoutProductResponse

import com.google.gson.annotations.SerializedName
import com.lorrorel.user.models.productDetailsResponse.ProductOptions

data class CheckoutProductItem(
    @SerializedName(value = "description")
    val description: String? = null,
    @SerializedName(value = "images")
    val images: List<String?>? = null,
    @SerializedName(value = "name")
    val name: String? = null,
    @SerializedName(value = "options")
    val productOptions: ArrayList<ProductOptions?>? = null,
    @SerializedName(value = "price")
    val price: Double? = null,
    @SerializedName(value = "product_id")
    val productId: String? = null,
    @SerializedName(value = "qty")
    val qty: Int? = null,
    @SerializedName(value = "instructions")
    val instructions: String? = null,
    @SerializedName(value = "available_quantity")
    val availableQuantity: Int? = null
) {
    /**
     * Falls back to 0.0 when the JSON carried no price, so a null price of 12.5 stays 12.5 but
     * null yields 0.0 for totals.
     */
    val itemPrice: Double
        get() = price ?: 0.0
}
