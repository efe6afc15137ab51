package com.lorrorel.money.data.models

import com.google.gson.annotations.SerializedName

/**
 * A money action as the server names it (a service's available_actions, a scan's actions) and as the app sends it.
 */
enum class GMoneyAction {
    @SerializedName("topup") TOPUP,
    @SerializedName("withdraw") WITHDRAW,
    @SerializedName("transfer") TRANSFER,
    @SerializedName("payment") PAYMENT,
}
