/*
 * Parcelable record of an id, a type code and a status code, each mapped from its own JSON key and
 * left null when missing.
 */
package com.lorrorel.transport.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class FavoriteBlacklistChampionOld(
    @SerializedName("_id")
    val id: String? = null,

    @SerializedName("type")
    val type: Int? = null,

    @SerializedName("status")
    val status: Int? = null,
) : Parcelable
