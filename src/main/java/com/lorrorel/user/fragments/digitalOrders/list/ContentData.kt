/*
 * Groups order entries under one date label; both parts may be null.
 */
package com.lorrorel.user.fragments.digitalOrders.list

import com.google.gson.annotations.SerializedName

data class ContentData(
    @SerializedName("data")
    val content: List<Content>? = null,
    @SerializedName("date_label")
    val dateLabel: String? = null
)
