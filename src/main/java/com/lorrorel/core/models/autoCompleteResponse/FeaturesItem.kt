package com.lorrorel.core.models.autoCompleteResponse

import com.google.gson.annotations.SerializedName

/** One place of a GeoJSON autocomplete answer: its point ([longitude, latitude]) and its label. */
data class FeaturesItem(
    @SerializedName("geometry") val geometry: Geometry? = null,
    @SerializedName("properties") val properties: Properties? = null
) {
    data class Geometry(
        @SerializedName("coordinates") val coordinates: ArrayList<Double>? = null
    )

    data class Properties(
        @SerializedName("label") val address: String? = null,
        @SerializedName("distance") val distance: Double? = null
    )
}
