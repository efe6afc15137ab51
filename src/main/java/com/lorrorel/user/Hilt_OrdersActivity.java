/*
 * Injects an OrdersActivity's dependencies when its context becomes available. The constructor
 * registers a listener that calls inject, and inject fetches the activity's component and passes
 * the activity to injectOrdersActivity.
 */
package com.lorrorel.user;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_OrdersActivity extends BaseAppCompatActivity {
  public boolean injected = false;

  public Hilt_OrdersActivity() {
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
      // Setting the flag before the injector call means inject acts only once per instance, with
      // no retry after a failure.
      injected = true;
      ((OrdersActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Hilt_OrdersActivity>unsafeCast(this)).generatedComponent()).injectOrdersActivity(UnsafeCasts.<OrdersActivity>unsafeCast(this));
    }
  }
}
