/*
 * Injects an OrderCheckoutActivity's dependencies once its context becomes available. The
 * constructor registers a listener that calls inject, and inject fetches the activity's component
 * and passes the activity to injectOrderCheckoutActivity.
 */
package com.lorrorel.user;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_OrderCheckoutActivity extends BaseAppCompatActivity {
  public boolean injected = false;

  public Hilt_OrderCheckoutActivity() {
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
      // The flag is set before injecting, so later calls to inject, even after a failed one, do
      // nothing.
      injected = true;
      ((OrderCheckoutActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Hilt_OrderCheckoutActivity>unsafeCast(this)).generatedComponent()).injectOrderCheckoutActivity(UnsafeCasts.<OrderCheckoutActivity>unsafeCast(this));
    }
  }
}
