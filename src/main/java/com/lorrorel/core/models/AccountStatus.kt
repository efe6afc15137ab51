/*
 * Account states, read by Gson from the lowercase names in SerializedName.
 */
package com.lorrorel.core.models

import com.google.gson.annotations.SerializedName

enum class AccountStatus {
    @SerializedName("active") ACTIVE,
    @SerializedName("suspended") SUSPENDED,
    @SerializedName("success") SUCCESS
}
