/*
 * Gson-mapped page holding an optional link and an optional list of date-grouped ContentData
 * sections.
 */
package com.lorrorel.user.fragments.digitalOrders.list

import com.google.gson.annotations.SerializedName

data class PageBody(

    @SerializedName("link")
    val link: String? = null,

    @SerializedName("content")
    val contentData: List<ContentData>? = null,

    )
