package com.lorrorel.notification.components.Exoplayer.utils

/**
 * Keys compared with the getMimeType output, so they must stay lowercase.
 */
class PublicValues {
    companion object {
        /** Unknown media type */
        val KEY_UNKNOWN = "unknown"

        /** MP3 media type */
        val KEY_MP3 = "mp3"

        /** MP4 media type */
        val KEY_MP4 = "mp4"

        /** M3U8 media type */
        val KEY_M3U8 = "m3u8"
    }
}
