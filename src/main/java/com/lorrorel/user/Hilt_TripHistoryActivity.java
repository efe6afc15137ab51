/*
 * Injects a TripHistoryActivity's dependencies when its context becomes available. The constructor
 * adds a listener that calls inject, and inject fetches the activity's component and passes the
 * activity to injectTripHistoryActivity.
 */
package com.lorrorel.user;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_TripHistoryActivity extends BaseAppCompatActivity {
  public boolean injected = false;

  public Hilt_TripHistoryActivity() {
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
      // The flag flips before the injector call, so inject does its work only once, and a failed
      // attempt is not repeated.
      injected = true;
      ((TripHistoryActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Hilt_TripHistoryActivity>unsafeCast(this)).generatedComponent()).injectTripHistoryActivity(UnsafeCasts.<TripHistoryActivity>unsafeCast(this));
    }
  }
}
