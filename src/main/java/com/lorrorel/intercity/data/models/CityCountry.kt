/*
 * Parcelable Gson model that pairs a city with its country by id and name, so it can be passed
 * between Android components.
 */
package com.lorrorel.intercity.data.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class CityCountry(
    @SerializedName("city_id")
    val cityId: String? = null,
    @SerializedName("city_name")
    val cityName: String? = null,
    @SerializedName("country_id")
    val countryId: String? = null,
    @SerializedName("country_name")
    val countryName: String? = null
) : Parcelable
