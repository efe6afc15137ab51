/*
 * Gson maps a checkout record from JSON: its id, owning user, product lines and promo id, all
 * nullable, with the list allowing null entries.
 */
package com.lorrorel.user.models.checkoutProductResponse

import com.google.gson.annotations.SerializedName

data class Checkout(
    @SerializedName(value = "_id")
    val id: String? = null,
    @SerializedName(value = "user_id")
    val userId: String? = null,
    @SerializedName(value = "products")
    val checkoutProductItems: List<CheckoutProductItem?>? = null,
    @SerializedName(value = "promo_id")
    val promoId: String? = null
)
