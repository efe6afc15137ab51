/*
 * One selectable product entry with type, operator name, link and metadata, read by Gson and
 * Parcelable so it can travel in a Bundle or Intent.
 */
package com.lorrorel.user.dvs.products

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class Data (
    @SerializedName("type")
    val type: DvsProductType? = null,
    @SerializedName("link")
    val link: String? = null,
    @SerializedName("operator_name")
    val operatorName: String? = null,
    @SerializedName("metadata")
    val metadata: Metadata? = null,
    var isSelected: Boolean = false
): Parcelable
