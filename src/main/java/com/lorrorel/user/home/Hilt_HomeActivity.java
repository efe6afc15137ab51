/*
 * Injects HomeActivity's dependencies once, as soon as the activity has a context. A listener
 * registered in the constructor calls inject, which casts this activity to a component holder,
 * takes its activity component and passes the concrete HomeActivity to that component's injector.
 */
package com.lorrorel.user.home;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.lorrorel.user.BaseAppCompatActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_HomeActivity extends BaseAppCompatActivity {

    public boolean injected = false;

    public Hilt_HomeActivity() {

        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    public void inject() {


        // The flag turns later calls into no-ops, so field injection runs at most once per
        // activity instance even if inject is called again.
        if (!injected) {
            injected = true;
            ((HomeActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectHomeActivity((HomeActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
