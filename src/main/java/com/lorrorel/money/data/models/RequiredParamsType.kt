package com.lorrorel.money.data.models

import com.google.gson.annotations.SerializedName

/**
 * The input type of a parameter that a payment method requires.
 */
enum class RequiredParamsType {
    @SerializedName("string") STRING,
    @SerializedName("integer") INTEGER,
    @SerializedName("custom") CUSTOM,
}
