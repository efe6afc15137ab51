package com.lorrorel.core.models

import com.google.gson.annotations.SerializedName

/**
 * The state of the wallet owner's identity check (KYC), as the server names it.
 */
enum class KycStatus {
    @SerializedName("submitted") SUBMITTED,
    @SerializedName("verified") VERIFIED,
    @SerializedName("rejected") REJECTED,
    @SerializedName("expired") EXPIRED,
}
