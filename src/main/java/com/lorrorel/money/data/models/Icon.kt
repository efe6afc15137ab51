/*
 * A Parcelable icon with a name and a URL, read by Gson from the name and url keys.
 */
package com.lorrorel.money.data.models

import android.net.Uri
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Icon(
    @SerializedName("name") val name: String? = null,
    @SerializedName("url") val iconUrl: Uri? = null
) : Parcelable
