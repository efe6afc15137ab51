/*
 * Caches Typefaces by font resource id in one process-wide Hashtable, loading them through the
 * application context on a miss. A failed or null load returns null and is not cached, so the next
 * call retries it.
 */
package com.lorrorel.core.utils

import android.content.Context
import android.graphics.Typeface
import androidx.annotation.FontRes
import androidx.core.content.res.ResourcesCompat
import java.util.Hashtable

object FontCache {
    private val fontCache = Hashtable<Int, Typeface>()

    operator fun get(@FontRes id: Int, context: Context): Typeface? {
        var tf: Typeface? = fontCache[id]
        if (tf == null) {
            try {
                tf = ResourcesCompat.getFont(context.applicationContext, id)
            } catch (e: Exception) {
                return null
            }
            // Hashtable rejects null values
            if (tf != null) fontCache[id] = tf
        }
        return tf
    }
}
