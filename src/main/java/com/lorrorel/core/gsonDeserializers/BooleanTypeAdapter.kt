/*
 * Reads Boolean leniently: read consumes one whole element and maps primitives by their string
 * form, while write emits a plain boolean or JSON null.
 */
package com.lorrorel.core.gsonDeserializers

import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

class BooleanTypeAdapter : TypeAdapter<Boolean>() {
    override fun read(jsonReader: JsonReader): Boolean? {

        val jsonElement: JsonElement = JsonParser.parseReader(jsonReader)

        if (jsonElement is JsonPrimitive) {
            // The check ignores case, so "TRUE" and 1 give true, but 1.0 reads as "1.0" and, like
            // "yes" or 0, gives false.
            return when (jsonElement.asString.lowercase()) {
                "true", "1" -> true
                else -> false
            }
        }

        // Arrays, objects and JSON null are not JsonPrimitive, so they give null.
        return null
    }

    override fun write(jsonWriter: JsonWriter, value: Boolean?) {
        if (value == null) {
            jsonWriter.nullValue()
        } else {
            jsonWriter.value(value)
        }
    }
}
