/*
 * Gson model for a page response, mapping snake_case JSON keys onto nullable fields that default
 * to null.
 */
package com.lorrorel.user.fragments.digitalOrders.list

import com.google.gson.annotations.SerializedName

data class ResponseData (

    @SerializedName("page_title") val pageTitle: String? = null,
    @SerializedName("page_layout") val pageLayout: String? = null,
    @SerializedName("page_body") val pageBody: List<PageBody>? = null
)
