/*
 * Abstract base for EcommerceHomeActivity that injects the activity once, when its context becomes
 * available. It does this by passing itself to the injector interface that the activity component
 * implements.
 */
package com.lorrorel.user;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_EcommerceHomeActivity extends BaseAppCompatActivity {
    /**
     * Becomes true once injection has started, and is read and set only inside inject().
     */
    public boolean injected = false;

    public Hilt_EcommerceHomeActivity() {
        super();

        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                // inject() is called virtually, so a subclass override of inject() would run here
                // instead of this one.
                inject();
            }
        });
    }

    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            ((EcommerceHomeActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectEcommerceHomeActivity(UnsafeCasts.<EcommerceHomeActivity>unsafeCast(this));
        }
    }
}
