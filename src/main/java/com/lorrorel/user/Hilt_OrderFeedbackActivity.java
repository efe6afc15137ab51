/*
 * Injects an OrderFeedbackActivity's dependencies as soon as its context is available. The
 * constructor registers a context listener that calls inject, and inject takes the activity's
 * component as the feedback injector and passes the activity to it.
 */
package com.lorrorel.user;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_OrderFeedbackActivity extends BaseAppCompatActivity {
  public boolean injected = false;

  public Hilt_OrderFeedbackActivity() {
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
      // Because the flag flips before injection runs, inject performs at most one injection per
      // activity instance.
      injected = true;
      ((OrderFeedbackActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Hilt_OrderFeedbackActivity>unsafeCast(this)).generatedComponent()).injectOrderFeedbackActivity(UnsafeCasts.<OrderFeedbackActivity>unsafeCast(this));
    }
  }
}
