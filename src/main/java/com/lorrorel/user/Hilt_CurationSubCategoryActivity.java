/*
 * Abstract base for CurationSubCategoryActivity that runs its dependency injection once, when the
 * activity's context becomes available. The component obtained from the activity itself is treated
 * as that activity's injector.
 */
package com.lorrorel.user;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CurationSubCategoryActivity extends BaseAppCompatActivity {
    public boolean injected = false;

    public Hilt_CurationSubCategoryActivity() {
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
        // The flag is set before the injector call, so a repeated or re-entrant inject() does
        // nothing, even while injection is still under way.
        if (!injected) {
            injected = true;
            ((CurationSubCategoryActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectCurationSubCategoryActivity(UnsafeCasts.<CurationSubCategoryActivity>unsafeCast(this));
        }
    }
}
