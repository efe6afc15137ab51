/*
 * Maps a Gson-parsed payment record and resolves its effective status, preferring the display
 * info's status.
 */
package com.lorrorel.money.data.models

import com.google.gson.annotations.SerializedName

data class Payment(
    @SerializedName("_id") val id: String? = null,
    @SerializedName("unique_id") val uniqueID: String? = null,
    @SerializedName("status_code") val status: TransactionStatus? = null,
    @SerializedName("display_info")
    val displayInfo: TransactionDisplayInfo? = null
) {
    /**
     * Falls back to status_code only when displayInfo or its transactionStatus is null, and yields
     * null if both are null.
     */
    val transactionStatus: TransactionStatus?
        get() = displayInfo?.transactionStatus ?: status
}
