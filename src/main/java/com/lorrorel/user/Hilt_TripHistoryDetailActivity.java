/*
 * Injects a TripHistoryDetailActivity's dependencies once the activity's context is available. The
 * constructor registers a listener that calls inject, and inject looks up the activity's
 * component, casts it to the detail injector and passes the activity in.
 */
package com.lorrorel.user;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_TripHistoryDetailActivity extends BaseAppCompatActivity {
  public boolean injected = false;

  public Hilt_TripHistoryDetailActivity() {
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
      // Because the flag is set before injecting, any later call to inject returns at once, even
      // if the first injection threw.
      injected = true;
      ((TripHistoryDetailActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Hilt_TripHistoryDetailActivity>unsafeCast(this)).generatedComponent()).injectTripHistoryDetailActivity(UnsafeCasts.<TripHistoryDetailActivity>unsafeCast(this));
    }
  }
}
