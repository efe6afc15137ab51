/*
 * Wraps the list of KycData entries found under the JSON "data" key.
 */
package com.lorrorel.money.data.models

import com.google.gson.annotations.SerializedName

data class KycDocumentsResponse (
    @SerializedName("data")
    val data: List<KycData>? = null
)
