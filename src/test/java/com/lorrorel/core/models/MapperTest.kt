/*
 * Parses geocoding autocomplete JSON with Gson into GeocodeEarthAutocompleteResponse and reads its
 * addressItems. Each feature's label, distance and GeoJSON coordinates must reach its item. The
 * first coordinate is taken as longitude and the second as latitude.
 */
package com.lorrorel.core.models

import com.google.gson.Gson
import com.lorrorel.core.models.autoCompleteResponse.GeocodeEarthAutocompleteResponse
import org.junit.Assert.assertEquals
import org.junit.Test

/** The address search reads GeoJSON: coordinates come [longitude, latitude]. */
class MapperTest {
    @Test
    fun autocompleteFeaturesBecomeAddressesAtTheirLatitudeAndLongitude() {
        val json = """{"features":[{"geometry":{"coordinates":[2.43,6.37]},"properties":{"label":"Cotonou, Littoral","distance":1.5}}]}"""
        val item = Gson().fromJson(json, GeocodeEarthAutocompleteResponse::class.java).addressItems.single()
        assertEquals("Cotonou, Littoral", item.address)
        // The pair [2.43, 6.37] gives latitude 6.37 and longitude 2.43, the reverse of the order
        // in which the values are written.
        assertEquals(6.37, item.latLng!!.latitude, 0.0)
        assertEquals(2.43, item.latLng!!.longitude, 0.0)
        assertEquals(1.5, item.distance!!, 0.0)
    }

    @Test
    fun aFeatureWithoutCoordinatesIsListedWithoutALocation() {
        val json = """{"features":[{"properties":{"label":"Cotonou, Littoral"}},{"geometry":{"coordinates":[]},"properties":{"label":"Porto-Novo"}}]}"""
        val items = Gson().fromJson(json, GeocodeEarthAutocompleteResponse::class.java).addressItems
        assertEquals(listOf("Cotonou, Littoral", "Porto-Novo"), items.map { it.address })
        // A missing geometry and an empty coordinates array both give a null latLng, while the
        // label is kept.
        assertEquals(listOf(null, null), items.map { it.latLng })
    }
}
