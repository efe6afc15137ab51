/*
 * Holds an account number and customer name, both read from JSON by Gson.
 */
package com.lorrorel.money.data.models

import com.google.gson.annotations.SerializedName

data class AccountDetails(
    @SerializedName("account_number")
    val accountNumber: String? = null,
    @SerializedName("customer_name")
    val customerName: String? = null,
)
