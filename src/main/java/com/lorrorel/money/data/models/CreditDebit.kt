/*
 * Same shape as Credit, except remainingAmount is a Double, so a fractional remaining amount can
 * be held after parsing.
 */
package com.lorrorel.money.data.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class CreditDebit(
    @SerializedName("max_volume") val maxVolume: Int? = null,
    @SerializedName("remaining_amount") val remainingAmount: Double? = null,
    @SerializedName("volume") val volume: Int? = null,
): Parcelable
