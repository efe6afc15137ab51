/*
 * Turns HKDF PRF parameters into a serialized proto key template for Tink's parameter
 * serialization, and offers two static helpers: one fills an Android Bundle with two string pairs,
 * the other groups ASN.1 elements into a DER sequence.
 */
package com.facebook.share.widget

import android.os.Bundle
import com.google.crypto.tink.Parameters
import com.google.crypto.tink.internal.ParametersSerializer
import com.google.crypto.tink.internal.ProtoParametersSerialization
import com.google.crypto.tink.internal.Serialization
import com.google.crypto.tink.prf.HkdfPrfParameters
import com.google.crypto.tink.prf.HkdfPrfProtoSerialization
import com.google.crypto.tink.proto.HkdfPrfKeyFormat
import com.google.crypto.tink.proto.KeyTemplate
import com.google.crypto.tink.proto.OutputPrefixType
import java.security.GeneralSecurityException
import org.bouncycastle.asn1.ASN1EncodableVector
import org.bouncycastle.asn1.DERSequence

class HkdfPrfParametersSerializer : ParametersSerializer.ParametersSerializationFunction {
    @Throws(GeneralSecurityException::class)
    override fun serializeParameters(parameters: Parameters): Serialization {
        // Any other Parameters subtype fails here with a ClassCastException, before any template
        // is built.
        val hkdfParameters = parameters as HkdfPrfParameters
        // The template value is the serialized HkdfPrfKeyFormat, holding the proto HKDF params and
        // the key size in bytes, under a RAW output prefix type.
        val keyTemplate =
            KeyTemplate.newBuilder()
                .setTypeUrl("type.googleapis.com/google.crypto.tink.HkdfPrfKey")
                .setOutputPrefixType(OutputPrefixType.RAW)
                .setValue(
                    HkdfPrfKeyFormat.newBuilder()
                        .setParams(HkdfPrfProtoSerialization.getProtoParams(hkdfParameters))
                        .setKeySize(hkdfParameters.keySizeBytes)
                        .build()
                        .toByteString(),
                )
                .build()
        return ProtoParametersSerialization.create(keyTemplate)
    }

    companion object {
        @JvmStatic
        fun newBundleWithPairs(
            key1: String?,
            value1: String?,
            key2: String?,
            value2: String?,
        ): Bundle =
            Bundle().also { bundle ->
                bundle.putString(key1, value1)
                // Bundle keys are unique, so if key2 equals key1 the second value replaces the
                // first.
                bundle.putString(key2, value2)
            }

        /** Wraps [elements] in a DER sequence appended to [result] and returns a fresh vector. */
        @JvmStatic
        fun appendDerSequence(
            elements: ASN1EncodableVector,
            result: ASN1EncodableVector,
        ): ASN1EncodableVector {
            // Each call adds exactly one sequence element to result, whatever the number of
            // elements.
            result.add(DERSequence(elements))
            return ASN1EncodableVector()
        }
    }
}
