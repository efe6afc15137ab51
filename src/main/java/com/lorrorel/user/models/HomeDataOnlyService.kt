/*
 * Pairs a home service id with its DataOnlyConfig. Gson reads it from JSON, and it is Parcelable.
 */
package com.lorrorel.user.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.lorrorel.core.models.DataOnlyConfig
import kotlinx.parcelize.Parcelize

@Parcelize
class HomeDataOnlyService(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("config")
    val config: DataOnlyConfig? = null
) : Parcelable
