/*
 * Describes one section of a transaction-history payload, holding its entries in data and its
 * filter options in content, parsed by Gson and Parcelable.
 */
package com.lorrorel.user.dvs.transactionHistory

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable with a null default, so callers must handle any key missing from the
 * JSON.
 */
@Parcelize
data class Content(
    @SerializedName("key")
    val key: String? = null,

    @SerializedName("data")
    val data: List<Data>? = null,

    @SerializedName("title")
    val title: String? = null,

    @SerializedName("filter_type")
    val filterType: String? = null,

    @SerializedName("type")
    val type: DvsTransactionListViewType? = null,

    @SerializedName("content")
    val content: List<ContentFilter>? = null
) : Parcelable
