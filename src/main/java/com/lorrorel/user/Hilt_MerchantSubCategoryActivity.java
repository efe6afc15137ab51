/*
 * Abstract base for MerchantSubCategoryActivity that injects its dependencies once, when its
 * context becomes available, through the component obtained from the activity itself.
 */
package com.lorrorel.user;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MerchantSubCategoryActivity extends BaseAppCompatActivity {
    public boolean injected = false;

    public Hilt_MerchantSubCategoryActivity() {
        super();

        // Registered in the constructor, so injection is tied to the activity's creation and not
        // to any subclass callback.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    public void inject() {
        // A repeated call does nothing once the flag has been set.
        if (!injected) {
            injected = true;
            ((MerchantSubCategoryActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectMerchantSubCategoryActivity(UnsafeCasts.<MerchantSubCategoryActivity>unsafeCast(this));
        }
    }
}
