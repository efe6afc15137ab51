/*
 * Fills the notification center activity's dependencies once, as soon as its context is available:
 * the constructor registers a listener whose callback calls inject(), which looks up this
 * activity's component and hands the activity to its injector.
 */
package com.lorrorel.notification.home;

import com.lorrorel.core.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_NotificationCenterActivity extends BaseActivity {
    public boolean injected = false;

    public Hilt_NotificationCenterActivity() {
        this.addOnContextAvailableListener(new NotificationCenterActivityContextListener(this));
    }

    @Override
    public void inject() {
        // The flag turns every call after the first into a no-op, so fields are set only once even
        // if the callback or a subclass calls inject() again.
        if (!injected) {
            injected = true;
            ((NotificationCenterActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectNotificationCenterActivity(UnsafeCasts.unsafeCast(this));
        }
    }
}
