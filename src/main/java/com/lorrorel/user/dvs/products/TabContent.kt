/*
 * Gson-mapped tab holding a title, link, type and list of content entries; missing JSON keys leave
 * fields null.
 */
package com.lorrorel.user.dvs.products

import com.google.gson.annotations.SerializedName

data class TabContent(
        @SerializedName("title")   val title: String? = null,
        @SerializedName("link")    val link: String? = null,
        @SerializedName("content") val content: List<Content>? = null,
        @SerializedName("type")    val type: String? = null,
)
