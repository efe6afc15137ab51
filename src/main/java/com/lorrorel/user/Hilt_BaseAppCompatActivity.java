/*
 * Abstract base over BaseActivity that fills a BaseAppCompatActivity's injected fields once, when
 * the activity's context first becomes available. It does this by handing itself to the activity
 * component's injector interface.
 */
package com.lorrorel.user;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.lorrorel.core.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BaseAppCompatActivity extends BaseActivity {
    /**
     * Guards against injecting twice, because the public inject() can be reached both from the
     * listener and from direct calls.
     */
    public boolean injected = false;

    public Hilt_BaseAppCompatActivity() {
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
        if (!injected) {
            injected = true;
            ((BaseAppCompatActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectBaseAppCompatActivity(UnsafeCasts.<BaseAppCompatActivity>unsafeCast(this));
        }
    }
}
