/*
 * Abstract base for MerchantOperationHourActivity that gets its dependencies injected once, when
 * the activity's context becomes available. It does this by casting itself to the component holder
 * and calling that activity's injector method.
 */
package com.lorrorel.user;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MerchantOperationHourActivity extends BaseAppCompatActivity {
    /**
     * Prevents a second injection pass if inject() is called again after the listener has already
     * run.
     */
    public boolean injected = false;

    public Hilt_MerchantOperationHourActivity() {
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
        // The flag is set first, so that the injector call below runs at most once per instance.
        if (!injected) {
            injected = true;
            ((MerchantOperationHourActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectMerchantOperationHourActivity(UnsafeCasts.<MerchantOperationHourActivity>unsafeCast(this));
        }
    }
}
