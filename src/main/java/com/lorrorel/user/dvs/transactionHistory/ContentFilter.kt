/*
 * Describes one filter option inside a Content section, read by Gson from snake_case keys and
 * Parcelable for passing between Android components.
 */
package com.lorrorel.user.dvs.transactionHistory

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Only selected defaults to false instead of null; it and the four date-range fields are var, so
 * they can be changed in place after parsing.
 */
@Parcelize
data class ContentFilter(
    @SerializedName("field_value")
    val fieldValue: String? = null,

    @SerializedName("placeholder")
    val placeholder: String? = null,

    @SerializedName("selected")
    var selected: Boolean = false,

    @SerializedName("title")
    val title: String? = null,

    @SerializedName("type")
    val type: String? = null,

    @SerializedName("value")
    val value: String? = null,

    @SerializedName("from")
    var fromDate: String? = null,

    @SerializedName("placeholder_from")
    var hintFrom: String? = null,

    @SerializedName("placeholder_to")
    var hintTo: String? = null,

    @SerializedName("to")
    var toDate: String? = null,
) : Parcelable
