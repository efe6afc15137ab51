/*
 * The reply to a chat content upload: the file's size, MIME type, ChatData type and URL, mapped by
 * Gson from JSON.
 */
package com.lorrorel.communication.models

import com.google.gson.annotations.SerializedName
import com.lorrorel.core.models.BaseResponse
import com.lorrorel.core.models.websocketEvent.chatEvent.ChatData

/**
 * Unlike the other fields, size is not nullable and defaults to 0.
 */
data class UploadChatContentResponse(
    @SerializedName("size")
    val size: Int = 0,
    @SerializedName("mime_type")
    val mimeType: String? = null,
    @SerializedName("type")
    val type: ChatData.Type? = null,
    @SerializedName("url")
    val url: String? = null
) : BaseResponse()
