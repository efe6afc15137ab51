/*
 * Gson model for one content entry of a home page section, holding its link, metadata, type, title
 * and start date, each nullable and defaulting to null.
 */
package com.lorrorel.user.dvs.homepage

import com.google.gson.annotations.SerializedName
import java.util.Date

data class Content(
    @SerializedName("link") var link: String? = null,
    @SerializedName("metadata") val metadata: Metadata? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("start_date") val startDate: Date? = null
)
