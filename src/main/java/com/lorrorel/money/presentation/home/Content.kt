/*
 * Holds one content item for the money home screen. Gson fills it through the serialized names,
 * and it is Parcelable so it can travel in a Bundle. Every field is optional and defaults to null.
 */
package com.lorrorel.money.presentation.home

import android.net.Uri
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Content(
    @SerializedName("id") val id: String? = null,
    @SerializedName("link") val link: String? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("image") val image: Uri? = null
) : Parcelable
