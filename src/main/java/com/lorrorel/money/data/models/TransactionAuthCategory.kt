/*
 * Parcelable Gson model of a transaction category. It holds its colour and icon as Uri values and
 * keeps English and French names separately.
 */
package com.lorrorel.money.data.models

import android.net.Uri
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class TransactionAuthCategory(
    @SerializedName("color") val color: Uri? = null,
    @SerializedName("icon") val icon: Uri? = null,
    @SerializedName("id") val id: String? = null,
    @SerializedName("name_en") val nameEn: String? = null,
    @SerializedName("name_fr") val nameFr: String? = null,
) : Parcelable
