/*
 * Gson model for one page section. Every field defaults to null, so a key missing from the JSON
 * leaves that field null.
 */
package com.lorrorel.user.dvs.transactionHistory

import android.net.Uri
import com.google.gson.annotations.SerializedName

/**
 * link is the only var, so callers can rewrite it after parsing while every other field stays
 * fixed.
 */
data class PageBody(
    @SerializedName("content")
    val content: List<Content>? = null,
    @SerializedName("content_size")
    val contentSize: Int? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("icon")
    val icon: Uri? = null,
    @SerializedName("link")
    var link: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("type")
    val type: DvsTransactionListViewType? = null
)
