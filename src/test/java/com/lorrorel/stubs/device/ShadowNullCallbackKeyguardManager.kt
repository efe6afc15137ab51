package com.lorrorel.stubs.device

import android.app.Activity
import android.app.KeyguardManager
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowKeyguardManager

/**
 * The host's KeyguardManager (Robolectric's shadow) calls the dismiss callback at once when the keyguard isn't
 * locked, and fails on a null one, which a device accepts ("the outcome is not reported"). Registered for every
 * test in robolectric.properties.
 */
@Implements(KeyguardManager::class)
class ShadowNullCallbackKeyguardManager : ShadowKeyguardManager() {
    @Implementation
    override fun requestDismissKeyguard(activity: Activity, callback: KeyguardManager.KeyguardDismissCallback?) {
        if (callback != null) super.requestDismissKeyguard(activity, callback)
    }
}
