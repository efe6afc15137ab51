/*
 * Injects an OrderDetailsActivity's dependencies when its context first becomes available. The
 * constructor adds a listener that calls inject, and inject looks up the activity's component and
 * hands the activity to injectOrderDetailsActivity.
 */
package com.lorrorel.user;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_OrderDetailsActivity extends BaseAppCompatActivity {
  public boolean injected = false;

  public Hilt_OrderDetailsActivity() {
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
      // Set ahead of the injector call, so a second call to inject, or a retry after an exception,
      // is skipped.
      injected = true;
      ((OrderDetailsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Hilt_OrderDetailsActivity>unsafeCast(this)).generatedComponent()).injectOrderDetailsActivity(UnsafeCasts.<OrderDetailsActivity>unsafeCast(this));
    }
  }
}
