/*
 * Parcelable pair of monthly and daily limits mapped from JSON by Gson; either may be null.
 */
package com.lorrorel.money.data.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class AccountLimit(
    @SerializedName("monthly")
    val monthly: Monthly? = null,

    @SerializedName("daily")
    val daily: Daily? = null
) : Parcelable
