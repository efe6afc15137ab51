/*
 * Injects the dependencies of PromoCodeDetailsActivity once its context is available. The
 * constructor registers a listener that calls inject, which casts the activity's component to the
 * entry-point interface and hands it the activity.
 */
package com.lorrorel.promotion.details;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.lorrorel.core.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PromoCodeDetailsActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_PromoCodeDetailsActivity() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    // The flag turns repeat calls into no-ops, so the fields are set only once per activity.
    if (!injected) {
      injected = true;
      ((PromoCodeDetailsActivity_GeneratedInjector) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this).generatedComponent()).injectPromoCodeDetailsActivity(UnsafeCasts.<PromoCodeDetailsActivity>unsafeCast(this));
    }
  }
}
