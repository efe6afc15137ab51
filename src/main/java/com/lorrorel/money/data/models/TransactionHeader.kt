/*
 * Gson model of a transaction header: a type string and optional HeaderMetadata.
 */
package com.lorrorel.money.data.models

import com.google.gson.annotations.SerializedName

data class TransactionHeader(
        @SerializedName("type")
        val type: String? = null,

        @SerializedName("metadata")
        val metadata: HeaderMetadata? = null
)
