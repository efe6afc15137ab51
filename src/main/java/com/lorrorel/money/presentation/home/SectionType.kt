package com.lorrorel.money.presentation.home

import com.google.gson.annotations.SerializedName

/**
 * The kind of a section of the wallet home, as the server names it.
 */
enum class SectionType {
    @SerializedName("balance") BALANCE,
    @SerializedName("account") ACCOUNT,
    @SerializedName("wallet_accounts") WALLET_ACCOUNTS,
    @SerializedName("alerts") ALERTS,
    @SerializedName("banners") BANNERS,
    @SerializedName("services") SERVICES,
    @SerializedName("empty_services") EMPTY_SERVICES,
    @SerializedName("transaction") TRANSACTION,
}
