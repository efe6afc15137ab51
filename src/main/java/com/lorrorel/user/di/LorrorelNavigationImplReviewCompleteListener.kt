/*
 * Ignores the result of a finished review flow, and also offers two static helpers: one casts a
 * value to ContentCaptureSession, throwing ClassCastException for any other type, and one returns
 * the ShortcutManager class.
 */
package com.lorrorel.user.di

import android.content.pm.ShortcutManager
import android.view.contentcapture.ContentCaptureSession
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

/**
 * Completion listener for the review flow; the outcome is ignored.
 */
class LorrorelNavigationImplReviewCompleteListener : OnCompleteListener<Void> {

    override fun onComplete(task: Task<Void>) {
    }

    companion object {
        @JvmStatic
        fun asContentCaptureSession(value: Any?): ContentCaptureSession {
            return value as ContentCaptureSession
        }

        @JvmStatic
        fun shortcutManagerClass(): Class<*> {
            return ShortcutManager::class.java
        }
    }
}
