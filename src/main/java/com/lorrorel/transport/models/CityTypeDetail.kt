/*
 * Gson model tying a type to a city and country, with its average speed and an alternative-service
 * recommendation flag; the JSON key _id fills id.
 */
package com.lorrorel.transport.models

import com.google.gson.annotations.SerializedName

data class CityTypeDetail(
    @SerializedName("typeid")
    val typeid: String? = null,
    @SerializedName("cityid")
    val cityid: String? = null,
    @SerializedName("countryid")
    val countryid: String? = null,
    @SerializedName("average_speed")
    val averageSpeed: Double = 0.0,
    @SerializedName("_id")
    val id: String? = null,
    @SerializedName("alternative_service_recommendation")
    val alternativeServiceRecommendation: Boolean = false
)
