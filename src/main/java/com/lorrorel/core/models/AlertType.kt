package com.lorrorel.core.models

import com.google.gson.annotations.SerializedName

enum class AlertType {
    @SerializedName("info") INFO,
    @SerializedName("warning") WARNING,
    @SerializedName("error") ERROR,
    @SerializedName("success") SUCCESS,
    @SerializedName("account_suspended") ACCOUNT_SUSPENDED
}
