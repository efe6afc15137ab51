/*
 * Pairs a period name with its list of period stats, both nullable, in a Parcelable read from
 * JSON.
 */
package com.lorrorel.courier.models

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class Stats(
    @SerializedName("period_name"  ) val periodName : String?           = null,
    @SerializedName("period_stats" ) val periodStats: List<PeriodStats>? = null
) : Parcelable
