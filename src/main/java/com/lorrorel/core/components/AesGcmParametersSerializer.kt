/*
 * Turns Tink AES-GCM parameters into a proto key template, as a parameters serialization function.
 * serializeParameters casts the input, validates it, then builds a KeyTemplate from the AES-GCM
 * type URL, an AesGcmKeyFormat holding only the key size, and the output prefix type mapped from
 * the variant. It returns the template wrapped in a ProtoParametersSerialization.
 */
package com.lorrorel.core.components

import com.google.crypto.tink.Parameters
import com.google.crypto.tink.aead.AesGcmParameters
import com.google.crypto.tink.aead.AesGcmProtoSerialization
import com.google.crypto.tink.internal.ParametersSerializer
import com.google.crypto.tink.internal.ProtoParametersSerialization
import com.google.crypto.tink.internal.Serialization
import com.google.crypto.tink.proto.AesGcmKeyFormat
import com.google.crypto.tink.proto.KeyTemplate

internal object AesGcmParametersSerializer : ParametersSerializer.ParametersSerializationFunction<Parameters, Serialization> {
    override fun serializeParameters(parameters: Parameters): Serialization? {
        // The cast throws ClassCastException for any other Parameters type, so only
        // AesGcmParameters may be passed in.
        val parameters = parameters as AesGcmParameters

        /**
         * to validate the parameters
         */
        AesGcmProtoSerialization.validateParameters(parameters)
        return ProtoParametersSerialization.create(
            KeyTemplate.newBuilder().apply {
                setTypeUrl("type.googleapis.com/google.crypto.tink.AesGcmKey")
                setValue(
                    AesGcmKeyFormat.newBuilder().apply {
                        setKeySize(parameters.keySizeBytes)
                    }.build().toByteString(),
                )
                // The variant is not part of the format bytes. It is carried only through the
                // output prefix type.
                setOutputPrefixType(
                    AesGcmProtoSerialization.toProtoOutputPrefixType(
                        parameters.variant,
                    ),
                )
            }.build(),
        )
    }
}
