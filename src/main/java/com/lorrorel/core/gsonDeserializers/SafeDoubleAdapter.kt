/*
 * Reads Double leniently from a number, a numeric string or null. Each branch consumes the current
 * value, so the reader stays aligned.
 */
package com.lorrorel.core.gsonDeserializers

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class SafeDoubleAdapter : TypeAdapter<Double?>() {

    override fun write(out: JsonWriter, value: Double?) {
        if (value == null) {
            out.nullValue()
        } else {
            out.value(value)
        }
    }

    override fun read(reader: JsonReader): Double? {
        when (reader.peek()) {
            JsonToken.NULL -> {
                reader.nextNull()
                return null
            }
            JsonToken.STRING -> {
                val str = reader.nextString()
                // A non-numeric string such as "abc" gives null instead of an error.
                return str.toDoubleOrNull()
            }
            JsonToken.NUMBER -> {
                return reader.nextDouble()
            }
            else -> {
                // Arrays, objects and booleans are skipped whole and read as null.
                reader.skipValue()
                return null
            }
        }
    }
}
