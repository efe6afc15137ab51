/*
 * Holds debit volume figures that Gson reads from snake_case JSON keys.
 */
package com.lorrorel.money.data.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Each value is nullable, because a missing key leaves it null.
 */
@Parcelize
data class Debit(
    @SerializedName("max_volume")
    val maxVolume: Int? = null,
    @SerializedName("remaining_amount")
    val remainingAmount: Int? = null,
    @SerializedName("volume")
    val volume: Int? = null
) : Parcelable
