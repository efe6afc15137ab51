/*
 * Decodes a Location from a [lat, lng] array or from an object with "lat" and "lon" or "lng" keys.
 * It writes a Location as a two-number array that read accepts. Both read branches go through
 * convertToLocation, and other primitives give null.
 */
package com.lorrorel.core.gsonDeserializers

import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.lorrorel.core.models.Location

class LocationTypeAdapter : TypeAdapter<Location>() {

    override fun read(jsonReader: JsonReader): Location? {
        val jsonElement: JsonElement = JsonParser.parseReader(jsonReader)
        return when {
            jsonElement.isJsonArray -> {
                val array = jsonElement.asJsonArray
                // This is stricter than LatLngTypeAdapter: an array of three entries gives null
                // even when the first two are valid.
                if (array.size() == 2) {
                    val latElement = array[0]
                    val lngElement = array[1]
                    convertToLocation(latElement, lngElement)
                } else null
            }

            jsonElement.isJsonObject -> {
                val jsonObject = jsonElement.asJsonObject
                val latElement = jsonObject["lat"]
                // "lon" takes priority over "lng". Unlike LatLngTypeAdapter, "latitude" and
                // "longitude" are not recognised, so such objects give null.
                val lngElement = if (jsonObject.has("lon")) jsonObject["lon"] else jsonObject["lng"]
                convertToLocation(latElement, lngElement)
            }

            else -> null
        }
    }

    override fun write(jsonWriter: JsonWriter, value: Location?) {
        if (value == null) {
            jsonWriter.nullValue()
        } else {
            jsonWriter.beginArray()
            jsonWriter.value(value.lat)
            jsonWriter.value(value.lng)
            jsonWriter.endArray()
        }
    }

    companion object {
        /**
         * Returns null for absent or JSON-null elements and for strings that are not numbers, so a
         * bad coordinate never lets NumberFormatException escape read.
         */
        fun convertToLocation(latElement: JsonElement?, lngElement: JsonElement?): Location? {
            if (latElement == null || lngElement == null || latElement.isJsonNull || lngElement.isJsonNull) {
                return null
            }
            return try {
                val lat = latElement.asDouble
                val lng = lngElement.asDouble
                Location(lat, lng)
            } catch (e: NumberFormatException) {
                null
            }
        }
    }
}
