package com.lorrorel.user.dvs.transactionHistory

import com.google.gson.annotations.SerializedName

/** The sections of the DVS transaction list. */
enum class DvsTransactionListViewType(val type: Int) {
    @SerializedName("grouped_transaction_vertical_list") GROUPED_TRANSACTION_VERTICAL_LIST(1)
}
