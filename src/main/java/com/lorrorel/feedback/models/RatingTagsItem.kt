/*
 * Gson model pairing a country id with up to five nullable lists of tag strings, one list per
 * rating slot.
 */
package com.lorrorel.feedback.models

import com.google.gson.annotations.SerializedName

/**
 * Any slot missing from the JSON stays null.
 */
data class RatingTagsItem(
    @SerializedName("rating1") val rating1 : List<String>? = null,
    @SerializedName("rating2") val rating2 : List<String>? = null,
    @SerializedName("rating3") val rating3 : List<String>? = null,
    @SerializedName("rating4") val rating4 : List<String>? = null,
    @SerializedName("rating5") val rating5 : List<String>? = null,
    @SerializedName("country_id") val countryId : String? = null
)
