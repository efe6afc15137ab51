/*
 * Models one product read from JSON by Gson, with each snake_case key mapped onto a property by
 * its SerializedName annotation.
 */
package com.lorrorel.user.fragments.digitalOrders.list

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Every property is nullable and defaults to null, so a key missing from the payload leaves its
 * property null.
 */
data class Product(
    @SerializedName("_id")
    val id: String? = null,
    @SerializedName("product_name")
    val productName: String? = null,
    @SerializedName("product_desc")
    val productDesc: String? = null,
    @SerializedName("image_url")
    val imageUrl: String? = null,
    @SerializedName("product_price")
    val productPrice: Double? = null,
    @SerializedName("promo_label")
    val promoLabel: String? = null,
    @SerializedName("code_expiration_date")
    val codeExpirationDate: Date? = null
)
