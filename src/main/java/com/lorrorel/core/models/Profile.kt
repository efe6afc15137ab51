package com.lorrorel.core.models

import com.google.gson.annotations.SerializedName

/** The user's money account profile, kept in preferences between launches. */
data class Profile(
    @SerializedName("name") val name: String? = null,
    @SerializedName("account_name") val accountName: String? = null,
    @SerializedName("account_number") val accountNumber: String? = null,
    @SerializedName("account_balance") val accountBalance: Double? = null,
    @SerializedName("primary_account_id") val primaryAccountId: String? = null,
    @SerializedName("primary_account_link") val primaryAccountLink: String? = null,
    @SerializedName("profile_image") val profileImage: String? = null,
    @SerializedName("qr_code") val qrCode: String? = null,
    @SerializedName("status") val status: AccountStatus? = null,
    @SerializedName("has_kyc_completed") val hasKycCompleted: Boolean = false
)
