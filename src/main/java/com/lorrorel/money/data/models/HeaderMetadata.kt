/*
 * Holds header display data that Gson fills from the JSON keys named in the SerializedName
 * annotations. Every field is nullable and defaults to null, so a key missing from the JSON leaves
 * its field null.
 */
package com.lorrorel.money.data.models

import android.net.Uri
import com.google.gson.annotations.SerializedName

data class HeaderMetadata(
    @SerializedName("display_icon") val icon: Uri? = null,
    @SerializedName("display_title") val title: String? = null,
    @SerializedName("display_description") val description: String? = null,
    @SerializedName("display_amount") val displayAmount: String? = null,
    @SerializedName("amount") val amount: String? = null,
    @SerializedName("background_color") val backgroundColor: String? = null,
    @SerializedName("text_color") val textColor: String? = null,
    @SerializedName("reference_no") val referenceNo: String? = null,
    @SerializedName("activity_info") val activityInfo: ActivityInfo? = null,
)
