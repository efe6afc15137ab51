package com.lorrorel.user.models.ProductListResponse

import com.google.gson.annotations.SerializedName

/**
 * A null name prints as the text "null", not as an empty string.
 */
data class Category(
    @SerializedName("name") val name: String? = null,
    @SerializedName("_id") val id: String? = null
) {
    // Shown as its bare name, e.g. in pickers and adapters
    override fun toString(): String = "$name"
}
