/*
 * One content entry read by Gson from the link, metadata and type keys, with type mapped to
 * DvsProductType; absent keys stay null.
 */
package com.lorrorel.user.dvs.transactionDetails

import com.google.gson.annotations.SerializedName
import com.lorrorel.user.dvs.homepage.Metadata
import com.lorrorel.user.dvs.products.DvsProductType

data class Content(
        @SerializedName("link")     val link: String? = null,
        @SerializedName("metadata") val metadata: Metadata? = null,
        @SerializedName("type")     val type: DvsProductType? = null,
)
