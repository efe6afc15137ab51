package com.lorrorel.core.models.websocketEvent.chatEvent

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * What a chat message carries besides its text: an uploaded file (audio, images) or a shared
 * address with its link preview. [isUploading] is the sender's local state while the file uploads.
 */
@Parcelize
data class ChatData(
    @SerializedName("url") val url: String? = null,
    @SerializedName("type") val type: Type? = null,
    @SerializedName("mime_type") val mimeType: String? = null,
    @SerializedName("length") val length: Int? = null,
    @SerializedName("preview_url") val previewUrl: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("images") val images: ArrayList<String>? = null,
    @Transient val isUploading: Boolean = false
) : Parcelable {
    enum class Type {
        @SerializedName("audio") AUDIO,
        @SerializedName("address") ADDRESS,
        @SerializedName("images") IMAGES
    }
}
