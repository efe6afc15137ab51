/*
 * Holds optional homepage icon URIs, homepage title and search bar placeholder, each named by its
 * JSON key through Gson annotations.
 */
package com.lorrorel.core.models

import android.net.Uri
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class EcommerceData(
    @SerializedName("homepage_selected_icon")
    val homepageSelectedIcon: Uri?=null,

    @SerializedName("homepage_unselected_icon")
    val homepageUnselectedIcon: Uri?=null,

    @SerializedName("homepage_title")
    val homepageTitle: String?=null,

    @SerializedName("searchbar_placeholder")
    val searchbarPlaceholder: String?=null,

    ): Parcelable
