/*
 * Base for CreateTripActivity that runs Hilt injection once the activity's context becomes
 * available. The constructor registers a context-available listener that calls inject(), and the
 * injected flag keeps repeated calls from injecting twice.
 */
package com.lorrorel.transport.createTrip;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.lorrorel.transport.BaseTransportActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CreateTripActivity extends BaseTransportActivity {
  public boolean injected = false;

  public Hilt_CreateTripActivity() {
    // Injection waits for the context, which ComponentActivity makes available during its
    // onCreate, so the injected fields are unset before then.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public final void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    if (!injected) {
      // The cast requires the running object to implement GeneratedComponentManagerHolder;
      // otherwise it throws ClassCastException.
      injected = true;
      ((CreateTripActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) this).generatedComponent()).injectCreateTripActivity(UnsafeCasts.<CreateTripActivity>unsafeCast(this));
    }
  }
}
