/*
 * Holds five string lists keyed rating1 to rating5 plus a country id, as Gson maps them from JSON.
 */
package com.lorrorel.transport.models

import com.google.gson.annotations.SerializedName

/**
 * Absent keys leave their lists null, not empty, so readers must check for null.
 */
data class RatingTagsItem(

	@SerializedName("rating1")
	val rating1: List<String>? = null,

	@SerializedName("rating2")
	val rating2: List<String>? = null,

	@SerializedName("rating3")
	val rating3: List<String>? = null,

	@SerializedName("rating4")
	val rating4: List<String>? = null,

	@SerializedName("rating5")
	val rating5: List<String>? = null,

	@SerializedName("country_id")
	val countryId: String? = null
)
