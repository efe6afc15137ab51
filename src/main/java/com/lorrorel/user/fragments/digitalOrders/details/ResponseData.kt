/*
 * Gson model of the page response: a title, a layout string and a list of body entries, all
 * nullable.
 */
package com.lorrorel.user.fragments.digitalOrders.details

import com.google.gson.annotations.SerializedName

data class ResponseData(
    @SerializedName("page_title")
    val pageTitle: String? = null,
    @SerializedName("page_layout")
    val pageLayout: String? = null,
    @SerializedName("page_body")
    val pageBody: ArrayList<PageBody>? = null
)
