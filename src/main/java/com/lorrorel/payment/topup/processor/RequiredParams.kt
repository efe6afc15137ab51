/*
 * Describes one parameter read from JSON through Gson keys and passed between Android components
 * as a Parcelable.
 */
package com.lorrorel.payment.topup.processor

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class RequiredParams(
    @SerializedName("display_name")
    val displayName: String? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("type")
    val type: String? = null,

    @SerializedName("format")
    val format: String? = null,

    @SerializedName("limit")
    val limit: Int = 1,

    @SerializedName("optional")
    val optional: Boolean = false
) : Parcelable
