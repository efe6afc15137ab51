/*
 * Describes one home-screen section whose type decides which of its advantage, product, banner or
 * transaction lists is filled. Its hex color strings are turned into color ints for views.
 */
package com.lorrorel.gowin.models

import android.graphics.Color
import androidx.annotation.ColorInt
import com.google.gson.annotations.SerializedName

data class GowinSection(
    @SerializedName("advantages")
    val advantages: ArrayList<Advantage>? = null,
    @SerializedName(value = "products", alternate = ["data"])
    val products : ArrayList<Product>? = null,
    @SerializedName("banners")
    val banners : ArrayList<Banners>? = null,
    @SerializedName("transactions")
    val transactions : ArrayList<GowinTransactionItem>? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("description")
    val description : String? = null,
    @SerializedName("icon")
    val icon : String? = null,
    @SerializedName("type")
    val type : SectionType? = null,
    @SerializedName("section_name_color")
    val sectionNameColor: String?= "#1A1A1A",
    @SerializedName("section_description_color")
    val sectionDescriptionColor: String? = "#6C6C6C",
    @SerializedName("section_background_color")
    val sectionBackgroundColor : String? = null,
    @SerializedName("section_link")
    val sectionLink : String? = null,
    @SerializedName("banner")
    val banner : String? = null
){
    @get:ColorInt
    val backgroundColor: Int get() {
        // Null or empty means transparent. Any other value goes to Color.parseColor, which throws
        // IllegalArgumentException on a string it cannot parse, such as a hex code without its
        // leading #.
        return if (sectionBackgroundColor.isNullOrEmpty()) {
            Color.TRANSPARENT
        } else {
            Color.parseColor(sectionBackgroundColor)
        }
    }

    @get:ColorInt
    val subTitleColor: Int get() {
        // Null or empty falls back to a fixed hex color rather than the constructor default, so an
        // explicit empty value still yields a color. Unparseable text throws.
        return sectionDescriptionColor.let {
            if(it.isNullOrEmpty()) Color.parseColor("#5E665F")
            else Color.parseColor(it)
        }
    }
    @get:ColorInt
    val titleColor: Int get() {
        // Same fallback rule as the subtitle color, with its own fixed hex value.
        return sectionNameColor.let {
            if(it.isNullOrEmpty()) Color.parseColor("#112113")
            else Color.parseColor(it)
        }
    }
}
