package com.lorrorel.money.data.models

import com.google.gson.annotations.SerializedName

/**
 * The kind of a block in a transaction's details.
 */
enum class TransactionBodyType {
    @SerializedName("status") STATUS,
    @SerializedName("validation") VALIDATION,
}
