/*
 * Holds a city's settings as Gson reads them from JSON keys such as _id and
 * is_destination_required.
 */
package com.lorrorel.core.models

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so a missing key leaves unit at 0 and isDestinationRequired true.
 */
data class CityDetail(
  @SerializedName("timezone") val timezone: String? = null,
  @SerializedName("_id") val id: String? = null,
  @SerializedName("unit") val unit: Int = 0,
  @SerializedName("countryid") val countryid: String? = null,
  @SerializedName("name") val name: String? = null,
  @SerializedName("is_destination_required") val isDestinationRequired: Boolean = true,
)
