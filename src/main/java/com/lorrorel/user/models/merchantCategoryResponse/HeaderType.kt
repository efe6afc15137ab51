package com.lorrorel.user.models.merchantCategoryResponse

import com.google.gson.annotations.SerializedName

/** What a merchant page's header or section shows: curations, products, or categories (one or the list). */
enum class HeaderType {
    @SerializedName("curation") CURATION,
    @SerializedName("products") PRODUCTS,
    @SerializedName("category") CATEGORY,
    @SerializedName("categories") CATEGORIES
}
