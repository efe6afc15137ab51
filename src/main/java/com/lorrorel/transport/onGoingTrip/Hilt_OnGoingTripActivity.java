/*
 * Base activity that fills OnGoingTripActivity's injected members through Hilt once a context is
 * available. It registers a listener in its constructor, and the listener calls inject() as soon
 * as the activity's context is ready.
 */
package com.lorrorel.transport.onGoingTrip;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.lorrorel.transport.BaseTransportActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_OnGoingTripActivity extends BaseTransportActivity {
  /**
   * inject() is public and overrides BaseTransportActivity, so it can run more than once; this
   * flag turns every call after the first into a no-op.
   */
  public boolean injected = false;

  public Hilt_OnGoingTripActivity() {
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
      // The flag is set before the component call, so a re-entrant call cannot inject twice. The
      // casts require this activity to hold a Hilt component that implements
      // OnGoingTripActivity_GeneratedInjector.
      injected = true;
      ((OnGoingTripActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectOnGoingTripActivity(UnsafeCasts.<OnGoingTripActivity>unsafeCast(this));
    }
  }
}
