/*
 * Reads Int leniently from a number, a numeric string or null, and each branch consumes the
 * current value.
 */
package com.lorrorel.core.gsonDeserializers

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class SafeIntAdapter: TypeAdapter<Int?>() {
    override fun write(out: JsonWriter, value: Int?) {
        if (value == null) {
            out.nullValue()
        } else {
            out.value(value)
        }
    }

    override fun read(reader: JsonReader): Int? {
        return when (reader.peek()) {
            JsonToken.NULL -> {
                reader.nextNull()
                null
            }
            JsonToken.STRING -> {
                val str = reader.nextString()
                // A string must be a whole number: "12" gives 12, but "12.0" gives null.
                str.toIntOrNull()
            }
            JsonToken.NUMBER -> {
                // The number is truncated toward zero, so 12.9 gives 12 and -12.9 gives -12.
                // Values out of range clamp to Int.MAX_VALUE or Int.MIN_VALUE.
                reader.nextDouble().toInt()
            }
            else -> {
                reader.skipValue()
                null
            }
        }
    }
}
