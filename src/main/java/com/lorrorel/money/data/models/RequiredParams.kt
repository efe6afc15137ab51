/*
 * Describes one input a processor requires for a top-up or a withdrawal, and is parcelled along
 * with its Processor.
 */
package com.lorrorel.money.data.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * A missing limit key gives 1 and a missing optional key gives false.
 */
@Parcelize
data class RequiredParams(
    @SerializedName("display_name") val displayName: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("type") val type: RequiredParamsType? = null,
    @SerializedName("format") val format: String? = null,
    @SerializedName("limit") val limit: Int = 1,
    @SerializedName("optional") val optional: Boolean = false
) : Parcelable
