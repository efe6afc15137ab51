package com.lorrorel.user

import android.content.Intent

// Default intent setup for launching the order complete screen: adds nothing.
object OrderCheckoutActivityOrderCompleteLauncherConfig : Function1<Intent, Unit> {

    /**
     * Leaves the intent unchanged, so the screen starts without extras.
     */
    override fun invoke(it: Intent) {
    }
}
