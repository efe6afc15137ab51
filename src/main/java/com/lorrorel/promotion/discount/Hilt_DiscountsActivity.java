/*
 * Base for DiscountsActivity that starts field injection once a context is available, taking the
 * injector from the activity's component.
 */
package com.lorrorel.promotion.discount;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.lorrorel.core.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DiscountsActivity extends BaseActivity {
    public boolean injected = false;

    public Hilt_DiscountsActivity() {
        // Because the listener is registered in the constructor, inject() runs when the context
        // becomes available, before the activity's onCreate logic reads its fields.
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    public void inject() {
        // The flag turns repeat calls into no-ops, so the fields are set only once even if
        // inject() is reached again.
        if (!injected) {
            injected = true;
            DiscountsActivity_GeneratedInjector injector = (DiscountsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();
            injector.injectDiscountsActivity((DiscountsActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
