/*
 * Stand-in for the Lokalise SDK's resources (the SDK is not served here): no translation bundle is
 * ever downloaded, so no key has an over-the-air string and callers fall back to the app's own
 * resources.
 */
package com.lokalise.sdk

import android.content.Context

class LokaliseResources(@Suppress("UNUSED_PARAMETER") context: Context) {
    fun getStringByKey(key: String): String? = null
}
