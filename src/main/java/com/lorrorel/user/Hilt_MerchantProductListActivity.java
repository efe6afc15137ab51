/*
 * Abstract base for MerchantProductListActivity that injects the activity a single time, using the
 * component returned by the activity's own component holder once its context is available.
 */
package com.lorrorel.user;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MerchantProductListActivity extends BaseAppCompatActivity {
    public boolean injected = false;

    public Hilt_MerchantProductListActivity() {
        super();

        // The listener only delegates to inject(), so the once-only rule lives in that method.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    public void inject() {
        // The casts succeed only if this activity is a GeneratedComponentManagerHolder whose
        // component implements MerchantProductListActivity_GeneratedInjector.
        if (!injected) {
            injected = true;
            ((MerchantProductListActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectMerchantProductListActivity(UnsafeCasts.<MerchantProductListActivity>unsafeCast(this));
        }
    }
}
