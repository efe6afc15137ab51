/*
 * Gson model for the reply body: a list of PageBody sections plus layout and title strings, each
 * null when absent.
 */
package com.lorrorel.user.dvs.transactionHistory

import com.google.gson.annotations.SerializedName

data class Response(
    @SerializedName("page_body")
    val pageBody: List<PageBody>? = null,
    @SerializedName("page_layout")
    val pageLayout: String? = null,
    @SerializedName("page_title")
    val pageTitle: String? = null
)
