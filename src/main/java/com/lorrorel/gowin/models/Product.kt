package com.lorrorel.gowin.models

import com.google.gson.annotations.SerializedName

/**
 * A reward product of a loyalty section: its price in points (discountedPoints when cheaper),
 * image, offer badge and the deep link it opens.
 */
data class Product(
    @SerializedName("_id")
    val id: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("points")
    val points: Double? = null,
    @SerializedName("discounted_points")
    val discountedPoints: Double? = null,
    @SerializedName("icon")
    val icon: String? = null,
    @SerializedName("offer")
    val offer: String? = null,
    @SerializedName("product_link")
    val productLink: String? = null
)
