/*
 * Abstract base for DeliveryLocationActivity that fills its injected fields a single time,
 * triggered by the context-available callback registered in its constructor.
 */
package com.lorrorel.user;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DeliveryLocationActivity extends BaseAppCompatActivity {
    public boolean injected = false;

    public Hilt_DeliveryLocationActivity() {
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
        // The activity must implement GeneratedComponentManagerHolder, and its component must
        // implement DeliveryLocationActivity_GeneratedInjector. Otherwise the casts below throw
        // ClassCastException at runtime, because unsafeCast only silences compile-time type
        // checks.
        if (!injected) {
            injected = true;
            ((DeliveryLocationActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectDeliveryLocationActivity(UnsafeCasts.<DeliveryLocationActivity>unsafeCast(this));
        }
    }
}
