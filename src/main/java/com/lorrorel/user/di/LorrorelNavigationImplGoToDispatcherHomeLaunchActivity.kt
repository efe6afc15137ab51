package com.lorrorel.user.di

import android.content.Intent

/**
 * Intent setup used when opening the dispatcher home; no extras are added.
 */
class LorrorelNavigationImplGoToDispatcherHomeLaunchActivity : Function1<Intent, Unit> {

    /**
     * The body is empty, so the intent is launched without extras.
     */
    override fun invoke(intent: Intent) {
    }

    companion object {
        /**
         * The class keeps no state, so one shared instance serves every launch.
         */
        @JvmField
        val INSTANCE = LorrorelNavigationImplGoToDispatcherHomeLaunchActivity()
    }
}
