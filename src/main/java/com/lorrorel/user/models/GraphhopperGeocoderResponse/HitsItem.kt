/*
 * Gson model for one geocoder hit, whose toString builds a comma-joined label for display.
 */
package com.lorrorel.user.models.GraphhopperGeocoderResponse

import android.text.TextUtils
import com.google.gson.annotations.SerializedName

data class HitsItem(
    @SerializedName("country")
    val country: String? = null,

    @SerializedName("city")
    val city: String? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("state")
    val state: String? = null

) {
    /**
     * Starts with name, then adds city, state and country in that order, each after a comma with
     * no space.
     */
    override fun toString(): String {
        val displayName = StringBuilder()
        displayName.append(name)
        // TextUtils.isEmpty skips null or empty parts, so name Dock, city Paris, no state and
        // country France give Dock,Paris,France.
        if (!TextUtils.isEmpty(city)) {
            displayName.append(",")
            displayName.append(city)
        }
        if (!TextUtils.isEmpty(state)) {
            displayName.append(",")
            displayName.append(state)
        }
        if (!TextUtils.isEmpty(country)) {
            displayName.append(",")
            displayName.append(country)
        }
        return displayName.toString()
    }
}
