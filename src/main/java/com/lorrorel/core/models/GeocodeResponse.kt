/*
 * Holds the geocoder hits parsed from the "hits" array, which is null when the key is missing.
 */
package com.lorrorel.core.models

import com.google.gson.annotations.SerializedName
import com.lorrorel.user.models.GraphhopperGeocoderResponse.HitsItem

data class GeocodeResponse(
    @SerializedName(value = "hits") val hits: List<HitsItem>? = null
)
