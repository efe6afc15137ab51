/*
 * Gson-mapped title and body, both nullable; @Parcelize generates the Parcelable code so it can
 * travel in a Bundle.
 */
package com.lorrorel.user.models.orderIntentionResponse

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class AutoProcessingMessage(
    @SerializedName("title") val title: String? = null,
    @SerializedName("body") val body: String? = null
) : Parcelable
