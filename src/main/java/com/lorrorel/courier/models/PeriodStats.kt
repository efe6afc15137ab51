package com.lorrorel.courier.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * One statistic of a period of the courier home: its title, value and the change against the
 * period it is compared to.
 */
@Parcelize
data class PeriodStats(
    @SerializedName("title") val title: String? = null,
    @SerializedName("value") val value: Double? = null,
    @SerializedName("progress_value") val progressValue: String? = null,
    @SerializedName("progress_comparator") val progressComparator: String? = null
) : Parcelable
