/*
 * Fills the notification image activity's dependencies exactly once when its context becomes
 * available: the constructor registers a listener that calls inject(), which finds this activity's
 * component and passes the activity to its injector.
 */
package com.lorrorel.notification.picture;

import com.lorrorel.core.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_NotificationImageActivity extends BaseActivity {
    public boolean injected = false;

    public Hilt_NotificationImageActivity() {
        this.addOnContextAvailableListener(new NotificationImageActivityContextListener(this));
    }

    @Override
    public void inject() {
        // Guarded by the flag, so only the first call reaches the component and later calls return
        // without doing anything.
        if (!injected) {
            injected = true;
            ((NotificationImageActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectNotificationImageActivity(UnsafeCasts.unsafeCast(this));
        }
    }
}
