/*
 * Gson parses this item from JSON, and Parcelize generates Parcelable code so it can be put in
 * Android Bundles.
 */
package com.lorrorel.courier.models

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.lorrorel.core.models.AddressItem

import kotlinx.parcelize.Parcelize

@Parcelize
data class Content(
    @SerializedName("link")
    var link: String? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("sub_title")
    val subTitle: String? = null,
    @SerializedName("icon")
    val icon: String? = null,
    @SerializedName("courier_address")
    val addressItem: AddressItem? = null
) : Parcelable
