/*
 * Abstract base for MerchantDetailsActivity that asks the activity component to inject it exactly
 * once, starting from the moment the activity's context becomes available.
 */
package com.lorrorel.user;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MerchantDetailsActivity extends BaseAppCompatActivity {
    public boolean injected = false;

    public Hilt_MerchantDetailsActivity() {
        super();

        // Adding the listener here, during construction, means injection happens as part of
        // activity creation and needs no call from subclass code.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    public void inject() {
        // Later calls skip the injector because the flag is already true.
        if (!injected) {
            injected = true;
            ((MerchantDetailsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectMerchantDetailsActivity(UnsafeCasts.<MerchantDetailsActivity>unsafeCast(this));
        }
    }
}
