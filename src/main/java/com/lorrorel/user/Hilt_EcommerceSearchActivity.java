/*
 * Abstract base for EcommerceSearchActivity that performs its field injection once, when the
 * context-available listener added in the constructor fires.
 */
package com.lorrorel.user;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_EcommerceSearchActivity extends BaseAppCompatActivity {
    public boolean injected = false;

    public Hilt_EcommerceSearchActivity() {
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
        // Calls injectEcommerceSearchActivity, which is declared by
        // EcommerceSearchActivity_GeneratedInjector; the activity's component must implement that
        // interface for the cast to succeed.
        if (!injected) {
            injected = true;
            ((EcommerceSearchActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectEcommerceSearchActivity(UnsafeCasts.<EcommerceSearchActivity>unsafeCast(this));
        }
    }
}
