/*
 * Models a call status reply: the driver or merchant to call, whether they are online and can take
 * calls, the missed call count and the current session.
 */
package com.lorrorel.core.models

import com.google.gson.annotations.SerializedName

data class CallStatusResponse(
    @SerializedName(value = "driver") val provider: Recipient? = null,
    @SerializedName(value = "merchant") val merchant: Recipient? = null,
    @SerializedName(value = "recipient_call_enabled") val recipientCallEnabled: Boolean = false,
    @SerializedName(value = "recipient_online") val recipientOnline: Boolean = false,
    @SerializedName(value = "total_missed_call") val missedCallCount: Int = 0,
    @SerializedName(value = "call_session") val callSession: CallSession? = null
) : BaseResponse() {
    /**
     * Prefers the driver entry, falls back to the merchant, and is null when both are absent.
     */
    val recipient: Recipient?
        get() = provider ?: merchant
}
