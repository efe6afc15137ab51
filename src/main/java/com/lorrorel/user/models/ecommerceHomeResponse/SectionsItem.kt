/*
 * Models one section of the ecommerce home response that Gson fills from the keys in each
 * @SerializedName, carrying merchant, category, product and content lists plus layout flags. The
 * three color getters turn its hex color strings into Android color ints, falling back to fixed
 * defaults when a string is null.
 */
package com.lorrorel.user.models.ecommerceHomeResponse

import android.graphics.Color
import android.net.Uri
import androidx.annotation.ColorInt
import com.google.gson.annotations.SerializedName
import com.lorrorel.core.models.SearchPriority
import com.lorrorel.user.models.MerchantsListResponse.Merchant
import com.lorrorel.user.models.ProductListResponse.Products

data class SectionsItem(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("_id")
    val id: String? = null,
    @SerializedName("type")
    var type:Int = 0,
    @SerializedName("merchants")
    var merchants: ArrayList<Merchant>? = null,

    @SerializedName("merchant")
    val merchant: Merchant? = null,
    @SerializedName("categories")
    val categories: ArrayList<MerchantCategoriesItem>? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("section_name_color")
    val sectionNameColor: String? = "#1A1A1A",
    @SerializedName("section_description_color")
    val sectionDescriptionColor: String? = "#5E665F",
    @SerializedName("section_background_color_v2")
    val sectionBackgroundColor: String? = "#F2F2F2",
    @SerializedName("timing")
    val timing: Long? = 0,
    @SerializedName("content")
    val content: ArrayList<ContentItem>? = null,
    @SerializedName("merchants_link")
    val merchantsLink: String? = null,
    @SerializedName("is_sponsorized")
    val isSponsorized: Boolean = false,
    @SerializedName("is_vertical_layout")
    val isVerticalLayout: Boolean = false,
    @SerializedName("is_grid_view")
    val isGridLayout: Boolean = false,
    @SerializedName("products")
    val products: ArrayList<Products>? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("sub_title")
    val subTitle: String? = null,
    @SerializedName("has_multiple_merchants")
    val hasMultipleMerchants: Boolean = false,
    @SerializedName("icon")
    val icon: Uri? = null,
    @SerializedName("section_link")
    val sectionLink: String? = null,
    @SerializedName("pagination")
    val pagination: Pagination? = null,
    val allProducts: ArrayList<Products>? = null,
    val showAll: Boolean = false,
    val universalSearchBar: Boolean = false,
    val hasMultipleSections: Boolean = false,
    val searchPriority: SearchPriority? = null
)
{
    // Recomputed on every read, so a null sectionNameColor yields #1A1A1A. A non-null string that
    // Color.parseColor cannot read, such as "blue1", throws IllegalArgumentException.
    @get:ColorInt
    val titleColor: Int
        get() =
            sectionNameColor?.let { Color.parseColor(sectionNameColor) } ?: Color.parseColor("#1A1A1A")

    // Follows the same rule as titleColor, falling back to #5E665F when sectionDescriptionColor is
    // null.
    @get:ColorInt
    val descriptionColor: Int
        get() = sectionDescriptionColor?.let { Color.parseColor(sectionDescriptionColor) } ?: Color.parseColor("#5E665F")

    // Takes its value from section_background_color_v2. A null value gives #F2F2F2, and an
    // unparseable one throws as in titleColor.
    @get:ColorInt
    val backgroundColor: Int
        get() = sectionBackgroundColor?.let { Color.parseColor(sectionBackgroundColor) } ?: Color.parseColor("#F2F2F2")

}
