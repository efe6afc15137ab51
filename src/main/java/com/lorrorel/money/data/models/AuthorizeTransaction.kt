/*
 * Holds a Gson-mapped transaction authorization in which every field is optional and the PIN
 * requirement defaults to false.
 */
package com.lorrorel.money.data.models

import com.google.gson.annotations.SerializedName

data class AuthorizeTransaction(
    @SerializedName("amount")
    val amount: Double? = null,
    @SerializedName("commission")
    val commission: Fee? = null,
    @SerializedName("fee")
    val fee: Fee? = null,
    @SerializedName("default_category_id")
    val defaultCategoryId: String? = null,
    @SerializedName("is_pin_required")
    val isPinRequired: Boolean = false
)
