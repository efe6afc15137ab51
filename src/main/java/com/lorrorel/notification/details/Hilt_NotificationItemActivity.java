/*
 * Injects NotificationItemActivity's dependencies through Hilt once the activity first has a
 * context. The constructor registers a listener that calls inject. inject casts the activity to
 * its component holder, gets the activity's injector entry point, and hands the activity to it.
 */
package com.lorrorel.notification.details;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.lorrorel.core.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_NotificationItemActivity extends BaseActivity {
    /**
     * Guards inject so the component is asked only once, even if the listener fires again or
     * inject is called directly.
     */
    public boolean injected = false;

    public Hilt_NotificationItemActivity() {
        // Run injection once the activity has a context
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_NotificationItemActivity.this.inject();
            }
        });
    }

    @Override
    public void inject() {
        if (this.injected) {
            return;
        }
        // Set before injecting, so any call made while injection is still under way returns early.
        this.injected = true;
        ((NotificationItemActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectNotificationItemActivity((NotificationItemActivity) UnsafeCasts.unsafeCast(this));
    }
}
