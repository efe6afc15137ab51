/*
 * Top-level homepage payload for Gson, holding the page title, a layout string and the ordered
 * list of PageBody sections.
 */
package com.lorrorel.user.dvs.homepage

import com.google.gson.annotations.SerializedName

data class Response(
    @SerializedName("page_body")
    val pageBody: List<PageBody>? = null,
    @SerializedName("page_layout")
    val pageLayout: String? = null,
    @SerializedName("page_title")
    val pageTitle: String? = null
)
