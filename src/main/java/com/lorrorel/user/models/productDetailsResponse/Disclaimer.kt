/*
 * Carries a disclaimer's title, description and icon URL plus an opt-in flag, read from JSON by
 * Gson and Parcelable so Android components can pass it; isUserOptin defaults to false.
 */
package com.lorrorel.user.models.productDetailsResponse

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Disclaimer(
    @SerializedName("description") val description: String? = null,
    @SerializedName("iconUrl") val iconUrl: String? = null,
    @SerializedName("isUserOptin") val isUserOptin: Boolean = false,
    @SerializedName("title") val title: String? = null
): Parcelable
