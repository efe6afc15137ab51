package com.lorrorel.transport.tip;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.lorrorel.transport.BaseTransportActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_TipActivity extends BaseTransportActivity {
  // Set once in {@link #inject} so members are injected only a single time.
  public boolean injected = false;

  /**
   * Creates the injected activity.
   */
  public Hilt_TipActivity() {
    super();
    // The listener fires when the activity's context becomes available in
    // ComponentActivity.onCreate. This sets the fields before TipActivity's own onCreate code uses
    // them.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  /**
   * Injects the members of this activity.
   */
  @Override
  public void inject() {
    // The flag stops a second context-available event from injecting the same instance twice.
    if (!injected) {
      injected = true;
      ((TipActivity_GeneratedInjector) ((GeneratedComponentManagerHolder)this).generatedComponent()).injectTipActivity(UnsafeCasts.<TipActivity>unsafeCast(this));
    }
  }
}
