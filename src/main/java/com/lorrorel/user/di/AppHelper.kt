package com.lorrorel.user.di

import android.net.Uri

/**
 * Link helpers shared by the deep-link routes.
 */
object AppHelper {

    /**
     * Hands on the link tagged as opened from the app (isFromApp=true), the form in which the
     * routes pass links on, so that a link coming back is not handed out again. A link that
     * already carries the tag is handed on as it is.
     */
    fun updateExternalLinks(uri: Uri, onUpdated: (Uri) -> Unit) {
        val updated = if (uri.getQueryParameter("isFromApp") == null) {
            uri.buildUpon().appendQueryParameter("isFromApp", "true").build()
        } else uri
        onUpdated(updated)
    }
}
