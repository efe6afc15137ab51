/*
 * Parcelable, Gson-mapped row of amount, icon, subtitle and title strings plus an integer type.
 */
package com.lorrorel.money.data.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The strings default to empty and type defaults to 0 when a value is omitted.
 */
@Parcelize
data class TransactionData(
    @SerializedName("amount")
    val amount: String? = "",
    @SerializedName("icon")
    val icon: String? = "",
    @SerializedName("subtitle")
    val subtitle: String? = "",
    @SerializedName("title")
    val title: String? = "",
    @SerializedName("type")
    val type: Int = 0
): Parcelable
