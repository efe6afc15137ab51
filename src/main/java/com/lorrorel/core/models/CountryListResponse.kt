/*
 * Wraps a country list that Gson reads from either a "country" or a "countries" key.
 */
package com.lorrorel.core.models

import com.google.gson.annotations.SerializedName

data class CountryListResponse(

    @SerializedName(value = "country", alternate = ["countries"])
    val country: ArrayList<CountryCode>? = null
) : BaseResponse()
