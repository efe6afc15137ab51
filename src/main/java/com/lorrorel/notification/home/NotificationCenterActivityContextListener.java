/*
 * Forwards the activity's context-available callback to that activity's inject() method, ignoring
 * the context argument itself.
 */
package com.lorrorel.notification.home;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class NotificationCenterActivityContextListener implements OnContextAvailableListener {
    public final Hilt_NotificationCenterActivity activity;

    /**
     * Keeps the activity it was registered by, so the callback reaches that same instance.
     */
    public NotificationCenterActivityContextListener(Hilt_NotificationCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        activity.inject();
    }
}
