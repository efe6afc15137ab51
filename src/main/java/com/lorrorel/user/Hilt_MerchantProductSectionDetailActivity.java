/*
 * Abstract base for MerchantProductSectionDetailActivity that fills its injected fields once, on
 * the context-available callback. It looks up the activity's component and calls the injection
 * method that component provides for this activity.
 */
package com.lorrorel.user;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MerchantProductSectionDetailActivity extends BaseAppCompatActivity {
    /**
     * Remains true after the first injection, so any later call to inject() returns at once.
     */
    public boolean injected = false;

    public Hilt_MerchantProductSectionDetailActivity() {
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
        // The guard and the assignment come before the casts, so a failing cast still leaves the
        // flag set.
        if (!injected) {
            injected = true;
            ((MerchantProductSectionDetailActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectMerchantProductSectionDetailActivity(UnsafeCasts.<MerchantProductSectionDetailActivity>unsafeCast(this));
        }
    }
}
