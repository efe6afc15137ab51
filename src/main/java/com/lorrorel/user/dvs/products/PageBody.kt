/*
 * Describes one section of a page body as Gson decodes it, with optional tab and content lists, a
 * size, text fields, an icon and a view type.
 */
package com.lorrorel.user.dvs.products

import android.net.Uri
import com.google.gson.annotations.SerializedName
import com.lorrorel.user.dvs.homepage.Content

/**
 * content has no SerializedName, so it is matched by the JSON key "content"; both list fields are
 * vars and can be replaced after parsing.
 */
data class PageBody(
    @SerializedName("tab_content") var tabContent: List<TabContent>? = null,
    var content: List<Content>? = null,
    @SerializedName("content_size") val contentSize: Int? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("icon") val icon: Uri? = null,
    @SerializedName("link") val link: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("type") val type: DvsProductsPageViewType? = null
)
