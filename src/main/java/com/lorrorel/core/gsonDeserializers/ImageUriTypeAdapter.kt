/*
 * Reads image references as Uri, resolving relative strings against a shared base that can be
 * swapped at runtime. Write emits the Uri's string form.
 */
package com.lorrorel.core.gsonDeserializers

import android.net.Uri
import androidx.core.net.toUri
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.lorrorel.core.di.ImageBaseUrl
import java.util.concurrent.atomic.AtomicReference

class ImageUriTypeAdapter(
    @ImageBaseUrl private val baseImageUri: AtomicReference<Uri>
) : TypeAdapter<Uri>() {
    override fun write(writer: JsonWriter, value: Uri) {
        writer.value(value.toString())
    }

    override fun read(reader: JsonReader): Uri? {
        val uri = reader.nextString()

        return if (uri.isEmpty()) {
            null
        } else {
            val parsedUri = uri.toUri()
            // Absolute means the string has a scheme.
            if (parsedUri.isAbsolute) {
                parsedUri
            } else {
                // The base is read on each call. appendPath encodes its argument as one segment,
                // so a "/" in the relative string becomes "%2F".
                baseImageUri.get().buildUpon().appendPath(uri).build()
            }
        }
    }
}
