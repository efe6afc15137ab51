/*
 * Holds an amount and its currency together with two Fee splits, commission and fee, each with
 * creditor and debtor shares.
 */
package com.lorrorel.money.data.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Each field may be null, so callers must handle a missing amount, currency or split.
 */
@Parcelize
data class FeesData(
    @SerializedName("amount")
    val amount: Double? = null,
    @SerializedName("commission")
    val commission: Fee? = null,
    @SerializedName("currency")
    val currency: String? = null,
    @SerializedName("fee")
    val fee: Fee? = null
) : Parcelable
