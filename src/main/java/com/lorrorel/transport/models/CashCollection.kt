/*
 * Gson model holding a collected cash amount, null when absent.
 */
package com.lorrorel.transport.models

import com.google.gson.annotations.SerializedName

data class CashCollection(
    @SerializedName("amount")
    val amount: Int? = null
)
