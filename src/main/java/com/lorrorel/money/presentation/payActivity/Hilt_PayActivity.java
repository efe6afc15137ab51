/*
 * Injects PayActivity's dependencies when the activity first gets a Context, by handing itself to
 * its component's PayActivity injector; the casts throw ClassCastException if the object is not a
 * GeneratedComponentManagerHolder.
 */
package com.lorrorel.money.presentation.payActivity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.lorrorel.core.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PayActivity extends BaseActivity {

    public boolean injected = false;

    public Hilt_PayActivity() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    public void inject() {
        // Later calls return without injecting, because the flag is set on the first call.
        if (!injected) {
            injected = true;
            ((PayActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
                    .generatedComponent()).injectPayActivity(UnsafeCasts.unsafeCast(this));
        }
    }
}
