/*
 * Abstract base for MerchantsListActivity that triggers a one-time field injection when the
 * activity's context becomes available, using the activity component's MerchantsListActivity
 * injector.
 */
package com.lorrorel.user;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MerchantsListActivity extends BaseAppCompatActivity {
    /**
     * Records that injection has started, so the injector runs at most once per instance.
     */
    public boolean injected = false;

    public Hilt_MerchantsListActivity() {
        super();

        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    public void inject() {
        // unsafeCast only skips compile-time type checks; the interface casts still fail at
        // runtime if the activity or its component lacks the expected type.
        if (!injected) {
            injected = true;
            ((MerchantsListActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectMerchantsListActivity(UnsafeCasts.<MerchantsListActivity>unsafeCast(this));
        }
    }
}
