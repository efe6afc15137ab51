package com.lorrorel.money.data.models

import com.google.gson.annotations.SerializedName

/**
 * A payment's status code as the server sends it.
 */
enum class TransactionStatus {
    @SerializedName("pending") PENDING,
    @SerializedName("processing") PROCESSING,
    @SerializedName("completed") COMPLETED,
    @SerializedName("cancelled") CANCELLED,
}
