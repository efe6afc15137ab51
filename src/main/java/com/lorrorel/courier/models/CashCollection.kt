/*
 * Gson maps the JSON amount field here; absent fields stay null.
 */
package com.lorrorel.courier.models

import com.google.gson.annotations.SerializedName

data class CashCollection(
    @SerializedName("amount")
    val amount: Int? = null
)
