/*
 * Maps Date to and from UTC timestamp strings. Write always uses the millisecond pattern, while
 * read tries that pattern, then one without milliseconds, and returns null when neither fits.
 */
package com.lorrorel.core.gsonDeserializers

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class DateTypeAdapter : TypeAdapter<Date>() {
    /**
     * The quoted 'Z' is a literal, not an offset, and the zone comes from the UTC setting, so text
     * with any other offset fails both patterns.
     */
    val dateFormat by lazy {
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }
    }

    val dateFormatFallBack by lazy {
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }
    }

    override fun write(out: JsonWriter, value: Date?) {
        if (value == null) {
            out.nullValue()
        } else {
            // SimpleDateFormat is not thread-safe, so each use locks its own formatter.
            val format = synchronized(dateFormat) {
                dateFormat.format(value)
            }
            out.value(format)
        }
    }

    override fun read(reader: JsonReader): Date? {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }

        val dateString = reader.nextString()
        return try {
            synchronized(dateFormat) {
                dateFormat.parse(dateString)
            }
        } catch (e: ParseException) {
            // Reached when the text has no ".SSS" part and the primary pattern fails at the
            // missing dot.
            try {
                synchronized(dateFormatFallBack) {
                    dateFormatFallBack.parse(dateString)
                }
            } catch (e: ParseException) {
                null
            }
        }
    }
}
