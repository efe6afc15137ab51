/*
 * Gson model of a sub-category body: id, name, section link, one child category and a list of
 * children categories, all nullable.
 */
package com.lorrorel.user.models.merchantCategoryResponse

import com.google.gson.annotations.SerializedName
import com.lorrorel.user.models.ecommerceHomeResponse.MerchantCategoriesItem

data class SubCategoryBody(
    @SerializedName("_id") val id: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("section_link") var sectionLink: String? = null,
    @SerializedName("child_category") val childCategories: MerchantCategoriesItem? = null,
    @SerializedName("children_categories") val childrenCategories: ArrayList<MerchantCategoriesItem>? = null
)
