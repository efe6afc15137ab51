package com.lorrorel.communication.models

import com.google.gson.annotations.SerializedName
import com.lorrorel.core.models.BaseResponse

data class CallStatusResponse(
    @SerializedName("driver")
    val provider: Recipient? = null,
    
    @SerializedName("merchant")
    val merchant: Recipient? = null,
    
    @SerializedName("recipient_call_enabled")
    val recipientCallEnabled: Boolean = false,
    
    @SerializedName("recipient_online")
    val recipientOnline: Boolean = false,
    
    @SerializedName("total_missed_call")
    val missedCallCount: Int = 0,
    
    @SerializedName("call_session")
    val callSession: CallSession? = null,

    @SerializedName("status")
    val status: String? = null
    
) : BaseResponse() {
    
    fun getRecipient(): Recipient? = provider ?: merchant
}
