/*
 * Intent callback that ignores its argument and does nothing.
 */
package com.lorrorel.user.di

import android.content.Intent

internal object HandleDeepLinkLaunchActivity6 : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        /* No-op */
    }
}
