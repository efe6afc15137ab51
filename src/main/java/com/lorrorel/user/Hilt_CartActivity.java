/*
 * Abstract base for CartActivity that injects its dependencies once, as soon as the activity's
 * context is available. It casts itself to the component holder and calls the cart injector on the
 * resulting component.
 */
package com.lorrorel.user;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CartActivity extends BaseAppCompatActivity {
    public boolean injected = false;

    public Hilt_CartActivity() {
        super();

        // Registered in the constructor so that the fields are set while the activity is being
        // created.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            ((CartActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectCartActivity(UnsafeCasts.<CartActivity>unsafeCast(this));
        }
    }
}
