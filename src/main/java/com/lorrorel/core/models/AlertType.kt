/*
 * Alert kinds the server sends, each read from the lowercase name in SerializedName, ranging from
 * plain info to account and security prompts.
 */
package com.lorrorel.core.models

import com.google.gson.annotations.SerializedName

enum class AlertType {
    @SerializedName("info") INFO,
    @SerializedName("warning") WARNING,
    @SerializedName("error") ERROR,
    @SerializedName("success") SUCCESS,
    @SerializedName("account_suspended") ACCOUNT_SUSPENDED,
    @SerializedName("kyc") KYC,
    @SerializedName("set_up_biometric") SET_UP_BIOMETRIC,
    @SerializedName("pin_required") PIN_REQUIRED,
    @SerializedName("email_not_verified") EMAIL_NOT_VERIFIED
}
