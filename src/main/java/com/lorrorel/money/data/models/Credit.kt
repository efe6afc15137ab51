/*
 * Holds credit volume figures that Gson reads from snake_case JSON keys; every field stays null
 * when its key is absent.
 */
package com.lorrorel.money.data.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Credit(
    @SerializedName("max_volume") val maxVolume: Int? = null,
    @SerializedName("remaining_amount") val remainingAmount: Int? = null,
    @SerializedName("volume") val volume: Int? = null,
): Parcelable
