/*
 * Decodes a LatLng from a [lat, lng] array or from an object with several accepted key spellings.
 * It encodes a LatLng back as a two-number array, which read accepts again. Both read branches
 * share convertToLatLng for the null and number checks, and other primitives give null.
 */
package com.lorrorel.core.gsonDeserializers

import com.google.android.gms.maps.model.LatLng
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

class LatLngTypeAdapter : TypeAdapter<LatLng>() {

    override fun read(jsonReader: JsonReader): LatLng? {
        val jsonElement = JsonParser.parseReader(jsonReader)
        return when {
            jsonElement.isJsonArray -> {
                // Only the first two entries are used, so extras are ignored, and shorter arrays
                // give null.
                if (jsonElement.asJsonArray.size() >= 2) {
                    val array = jsonElement.asJsonArray
                    val latElement = array[0]
                    val lngElement = array[1]
                    convertToLatLng(latElement, lngElement)
                } else null
            }

            jsonElement.isJsonObject -> {
                val jsonObject = jsonElement.asJsonObject
                // Keys are checked in priority order: "lat" before "latitude", and "lon" before
                // "lng" before "longitude". A missing key gives a null element.
                val latElement =
                    if (jsonObject.has("lat")) jsonObject["lat"] else jsonObject["latitude"]
                val lngElement = when {
                    jsonObject.has("lon") -> jsonObject["lon"]
                    jsonObject.has("lng") -> jsonObject["lng"]
                    else -> jsonObject["longitude"]
                }
                convertToLatLng(latElement, lngElement)
            }

            else -> null
        }
    }

    override fun write(jsonWriter: JsonWriter, value: LatLng?) {
        if (value == null) {
            jsonWriter.nullValue()
        } else {
            jsonWriter.beginArray()
            jsonWriter.value(value.latitude)
            jsonWriter.value(value.longitude)
            jsonWriter.endArray()
        }
    }

    companion object {
        /**
         * Returns null for absent or JSON-null elements and for text that is not a number, while
         * numeric strings such as "12.5" parse. LatLng clamps latitude to ±90 and wraps longitude,
         * so 190 becomes -170.
         */
        fun convertToLatLng(latElement: JsonElement?, lngElement: JsonElement?): LatLng? {
            if (latElement == null || lngElement == null || latElement.isJsonNull || lngElement.isJsonNull) {
                return null
            }
            return try {
                val lat = latElement.asDouble
                val lng = lngElement.asDouble
                LatLng(lat, lng)
            } catch (e: NumberFormatException) {
                null
            }
        }
    }
}
