/*
 * Models the two KYC document kinds as objects of a sealed class, each carrying the string the
 * server uses. Gson reads and writes the type through the nested Adapter, which maps between that
 * string and an object via from. Parcelize lets either object travel in a Bundle.
 */
package com.lorrorel.money.data.models

import android.os.Parcelable
import com.google.gson.TypeAdapter
import com.google.gson.annotations.JsonAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import kotlinx.parcelize.Parcelize

/**
 * The document a KYC step asks for: a proof of identity or a proof of residency ("required_document").
 */
@JsonAdapter(RequiredDocument.Adapter::class)
sealed class RequiredDocument(val value: String) : Parcelable {
    @Parcelize
    data object Identity : RequiredDocument("identity_proof")

    @Parcelize
    data object Residency : RequiredDocument("proof_of_residency")

    companion object {
        /**
         * These getters return the same two objects under constant-style names.
         */
        val IDENTITY_PROOF: RequiredDocument get() = Identity
        val PROOF_OF_RESIDENCY: RequiredDocument get() = Residency

        /**
         * Matching is exact, so an unknown string, a different case or null gives null rather than
         * an error: "identity_proof" gives Identity, while "IDENTITY_PROOF" gives null.
         */
        fun from(value: String?): RequiredDocument? = listOf(Identity, Residency).firstOrNull { it.value == value }
    }

    class Adapter : TypeAdapter<RequiredDocument>() {
        override fun write(out: JsonWriter, value: RequiredDocument?) {
            if (value == null) out.nullValue() else out.value(value.value)
        }

        override fun read(reader: JsonReader): RequiredDocument? {
            // A JSON null is consumed and read as null; otherwise the string is looked up through
            // from, so an unknown value also reads as null.
            if (reader.peek() == JsonToken.NULL) { reader.nextNull(); return null }
            return from(reader.nextString())
        }
    }
}
