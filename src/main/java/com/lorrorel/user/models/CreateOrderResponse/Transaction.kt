/*
 * Holds a transaction's two identifiers, read by Gson from unique_id and _id.
 */
package com.lorrorel.user.models.CreateOrderResponse

import com.google.gson.annotations.SerializedName

data class Transaction(
    @SerializedName("unique_id") val uniqueId: String? = null,
    @SerializedName("_id") val id: String? = null
)
