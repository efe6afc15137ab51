/*
 * Gson-mapped checkout: the id comes from the JSON "_id" key; merchant ids stay null when absent.
 */
package com.lorrorel.user.models.orderIntentionResponse

import com.google.gson.annotations.SerializedName

data class Checkout(
    @SerializedName("_id") val id: String? = null,
    @SerializedName("merchant_id") val merchantIds: List<String>? = null,
)
