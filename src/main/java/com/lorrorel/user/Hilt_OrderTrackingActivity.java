/*
 * Injects an OrderTrackingActivity's dependencies once the activity has a context. A listener
 * added in the constructor calls inject, which gets the component from the activity, casts it to
 * the tracking injector and passes the activity in.
 */
package com.lorrorel.user;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_OrderTrackingActivity extends BaseAppCompatActivity {
  public boolean injected = false;

  public Hilt_OrderTrackingActivity() {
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
      // The flag is set first, so repeated calls to inject leave the fields alone, even if
      // injection threw.
      injected = true;
      ((OrderTrackingActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Hilt_OrderTrackingActivity>unsafeCast(this)).generatedComponent()).injectOrderTrackingActivity(UnsafeCasts.<OrderTrackingActivity>unsafeCast(this));
    }
  }
}
