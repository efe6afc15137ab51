/*
 * Base activity that ties field injection to the activity lifecycle. The constructor registers a
 * context-available listener, and when a context arrives the listener calls inject. inject casts
 * the activity to its generated component holder and passes it, as a ChoosePaymentModeActivity, to
 * the component's injector.
 */
package com.lorrorel.payment.choosePaymentMode;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.lorrorel.core.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ChoosePaymentModeActivity extends BaseActivity {
    public boolean injected = false;

    public Hilt_ChoosePaymentModeActivity() {
        super();
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    public void inject() {
        // The injected flag turns repeat calls into no-ops, so the injector runs at most once per
        // instance.
        if (!injected) {
            injected = true;
            ((ChoosePaymentModeActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectChoosePaymentModeActivity(UnsafeCasts.<ChoosePaymentModeActivity>unsafeCast(this));
        }
    }
}
