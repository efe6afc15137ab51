/*
 * Holds one promo section item, made of its detail entries, title, subtitle, text color and an
 * integer type.
 */
package com.lorrorel.promotion.models

import com.google.gson.annotations.SerializedName

data class PromoCodeSectionItem(
    @SerializedName("data")
    val data: ArrayList<DetailsItem>? = null,

    @SerializedName("text_color")
    val textColor: String? = null,

    @SerializedName("title")
    val title: String? = null,

    val subTitle: String? = null,

    @SerializedName("type")
    val type: Int = 0
)
