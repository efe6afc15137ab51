package com.lorrorel.user

import android.content.Intent

/**
 * Stateless no-op for callers that require an intent setup block.
 */
object SplashScreenActivityManageDeepLinkIntentBlock : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        // The launched intent needs no extra setup
    }
}
