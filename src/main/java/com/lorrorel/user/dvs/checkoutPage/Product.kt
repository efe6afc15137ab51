package com.lorrorel.user.dvs.checkoutPage

import com.google.gson.annotations.SerializedName

/** A product line of a DVS checkout: its name, quantity, description and price. */
data class Product(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("qty")
    val qty: Int? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("price")
    val price: Double? = null
)
