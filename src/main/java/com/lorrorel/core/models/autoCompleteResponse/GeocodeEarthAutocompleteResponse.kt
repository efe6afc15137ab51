package com.lorrorel.core.models.autoCompleteResponse

import com.google.gson.annotations.SerializedName
import com.lorrorel.core.models.AddressItem
import com.lorrorel.core.models.Mapper

/** The autocomplete answer: GeoJSON features, read as the address list the search shows. */
data class GeocodeEarthAutocompleteResponse(
    @SerializedName("features") val features: ArrayList<FeaturesItem>? = null
) {
    val addressItems: ArrayList<AddressItem>
        get() = features.orEmpty().mapTo(ArrayList()) { Mapper.mapToAddressItem(it) }
}
