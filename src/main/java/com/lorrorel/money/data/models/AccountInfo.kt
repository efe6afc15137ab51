/*
 * Parcelable account record mapped from JSON keys by Gson, holding id, name, number and picture
 * URI, each nullable and defaulting to null.
 */
package com.lorrorel.money.data.models

import android.net.Uri
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class AccountInfo(
    @SerializedName("_id")
    val id: String? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("account_number")
    val accountNumber: String? = null,

    @SerializedName("profile_picture")
    val profilePicture: Uri? = null
) : Parcelable
