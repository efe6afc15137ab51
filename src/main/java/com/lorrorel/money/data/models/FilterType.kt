package com.lorrorel.money.data.models

import com.google.gson.annotations.SerializedName

/**
 * The filters of the transaction history, as the server names them.
 */
enum class FilterType {
    @SerializedName("account") ACCOUNT,
    @SerializedName("category") CATEGORY,
    @SerializedName("counterpart") COUNTERPART,
    @SerializedName("date_range") DATE_RANGE,
    @SerializedName("direction") DIRECTION,
    @SerializedName("status") STATUS,
    @SerializedName("transaction_type") TRANSACTION_TYPE,
}
