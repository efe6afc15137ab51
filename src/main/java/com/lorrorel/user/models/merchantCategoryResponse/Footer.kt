/*
 * Describes a footer section with its id, title, subtitle, link and a nested Data payload.
 */
package com.lorrorel.user.models.merchantCategoryResponse

import com.google.gson.annotations.SerializedName

/**
 * The id is read from either "_id" or "section_id". If both appear, Gson keeps the one that comes
 * last.
 */
data class Footer(
 @SerializedName(value="_id", alternate = ["section_id"]) val id : String? = null,
 @SerializedName("title") val title : String? = null,
 @SerializedName("sub_title") val subTitle : String? = null,
 @SerializedName("section_link") val sectionLink : String? = null,
 @SerializedName("data") val data : Data? = null
)
