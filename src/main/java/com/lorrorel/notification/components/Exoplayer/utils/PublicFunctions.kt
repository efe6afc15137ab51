package com.lorrorel.notification.components.Exoplayer.utils

import java.util.Locale

/**
 * Gives the lowercased text after the last dot, or "unknown" if there is no dot; "clip.MP4" gives
 * "mp4".
 */
class PublicFunctions {
    companion object {
        /** To get the media mime type from the URL */
        fun getMimeType(source: String): String {
            return source.substringAfterLast(".", PublicValues.KEY_UNKNOWN).lowercase(Locale.getDefault())
        }
    }
}
