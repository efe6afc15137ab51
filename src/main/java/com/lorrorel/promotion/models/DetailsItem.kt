/*
 * One titled text entry in a promo's details list, with both fields optional.
 */
package com.lorrorel.promotion.models

import com.google.gson.annotations.SerializedName

data class DetailsItem(
    @SerializedName("text")
    val text: String? = null,

    @SerializedName("title")
    val title: String? = null,
)
