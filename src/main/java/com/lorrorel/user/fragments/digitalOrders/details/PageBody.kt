/*
 * Gson model of one page body block, with optional content and nested sections.
 */
package com.lorrorel.user.fragments.digitalOrders.details

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * Every field defaults to null when absent.
 */
data class PageBody(
    @SerializedName("type")
    val type: DpPageBodyType? = null,
    @SerializedName("content")
    val content: Content? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("sections")
    val sections: ArrayList<Section>? = null,
)
