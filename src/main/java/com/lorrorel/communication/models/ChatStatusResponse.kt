package com.lorrorel.communication.models

import com.google.gson.annotations.SerializedName
import com.lorrorel.core.models.BaseResponse
import com.lorrorel.core.models.Provider

data class ChatStatusResponse(
    @SerializedName("chat_session")
    val chatSession: ChatSession? = null,
    @SerializedName("driver")
    val provider: Provider? = null,
    @SerializedName("recipient_chat_enabled")
    val recipientChatEnabled: Boolean = false
) : BaseResponse()
{
    fun getUnReadCounts(sessionId: String?): Int {
        return chatSession?.messages?.count { it.status != MessageStatus.READ && it.fromId != sessionId } ?: 0
    }
}
