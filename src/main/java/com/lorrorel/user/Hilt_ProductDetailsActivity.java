/*
 * Injects a ProductDetailsActivity's dependencies once its context becomes available. The
 * constructor registers a listener that calls inject, and inject obtains the activity's component
 * and hands the activity to injectProductDetailsActivity.
 */
package com.lorrorel.user;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ProductDetailsActivity extends BaseAppCompatActivity {
  public boolean injected = false;

  public Hilt_ProductDetailsActivity() {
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
      // The flag is set before the injector runs, so any further call to inject, even after a
      // failed attempt, returns at once.
      injected = true;
      ((ProductDetailsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Hilt_ProductDetailsActivity>unsafeCast(this)).generatedComponent()).injectProductDetailsActivity(UnsafeCasts.<ProductDetailsActivity>unsafeCast(this));
    }
  }
}
