/*
 * Gson model for one product tab group: its key, title, tab type and the Data items it lists.
 */
package com.lorrorel.user.dvs.products

import com.google.gson.annotations.SerializedName

/**
 * isExpanded has no JSON key and starts true, so it is local state rather than server data.
 */
data class Content(
    @SerializedName("key")
    val key: String? = null,
    @SerializedName("data")
    val data: List<Data>? = null,
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("type")
    val type: TabDataType? = null,
    var isExpanded: Boolean = true
)
