/*
 * Describes one entry in a Content section's data list, made Parcelable.
 */
package com.lorrorel.user.dvs.transactionHistory

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.lorrorel.user.dvs.homepage.Metadata

import kotlinx.parcelize.Parcelize

/**
 * Gson matches title and dataType by their Kotlin names, having no SerializedName; dataType
 * defaults to GROUP_DATA.
 */
@Parcelize
data class Data(
    @SerializedName("metadata")
    val metadata: Metadata? = null,
    @SerializedName("link")
    val link: String? = null,
    val title: String? = null,
    val dataType:GroupTitleType? = GroupTitleType.GROUP_DATA   // tells a group title apart from other data
) : Parcelable
