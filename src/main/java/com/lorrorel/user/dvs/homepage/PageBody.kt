/*
 * Maps one homepage section from JSON with Gson: its view type, text fields, icon, link and a list
 * of content entries.
 */
package com.lorrorel.user.dvs.homepage

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so absent keys stay null; link alone is var and can be reassigned
 * after parsing.
 */
data class PageBody(
    @SerializedName("content")
    val content: List<Content>? = null,
    @SerializedName("content_size")
    val contentSize: Int? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("icon")
    val icon: String? = null,
    @SerializedName("link")
    var link: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("type")
    val type: DvsHomePageViewType? = null
)
