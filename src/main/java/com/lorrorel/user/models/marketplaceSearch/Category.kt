/*
 * Gson model of a category whose id accepts either an "_id" or an "id" JSON key.
 */
package com.lorrorel.user.models.marketplaceSearch

import com.google.gson.annotations.SerializedName

data class Category(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("_id", alternate = ["id"])
    val id: String? = null
)
