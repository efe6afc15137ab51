/*
 * Holds one fee split into creditor and debtor amounts, read from JSON by Gson and parcelable.
 */
package com.lorrorel.money.data.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Fee(
    @SerializedName("creditor")
    val creditor: Double? = null,
    @SerializedName("debtor")
    val debtor: Double? = null
) : Parcelable
