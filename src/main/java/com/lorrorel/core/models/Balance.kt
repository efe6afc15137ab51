/*
 * Parcelable Gson model of an account's overdraft total, available balance and money balance, each
 * null when the server omits it.
 */
package com.lorrorel.core.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Balance(
    @SerializedName("overdraft_total")
    val overdraftTotal: Double? = null,

    @SerializedName("available_balance")
    val availableBalance: Double? = null,

    @SerializedName("lorrorel_money_balance")
    val lorrorelMoneyBalance: Double? = null
) : Parcelable
