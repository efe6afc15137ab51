/*
 * Passes the image activity's context-available callback on to that activity's inject() method;
 * the context argument is not used.
 */
package com.lorrorel.notification.picture;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class NotificationImageActivityContextListener implements OnContextAvailableListener {
    public final Hilt_NotificationImageActivity activity;

    /**
     * Holds the activity that registered this listener, so the callback injects that exact
     * instance.
     */
    public NotificationImageActivityContextListener(Hilt_NotificationImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        activity.inject();
    }
}
