/*
 * Gson-mapped body section pairing an optional type with its metadata entries.
 */
package com.lorrorel.money.data.models

import com.google.gson.annotations.SerializedName

data class TransactionBody(
    @SerializedName("type")
    val type: TransactionBodyType? = null,
    @SerializedName("metadata")
    val metadata: ArrayList<Metadata>? = null
)
