/*
 * Base for GowinHomeActivity that injects it once a context is ready. The constructor registers a
 * listener that calls inject when the context becomes available. inject casts this activity's
 * component to GowinHomeActivity_GeneratedInjector and passes in the activity.
 */
package com.lorrorel.gowin.home;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.lorrorel.core.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_GowinHomeActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_GowinHomeActivity() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    // The injected flag turns repeat calls into no-ops, so a second context event or a direct call
    // cannot inject twice.
    if (!injected) {
      injected = true;
      ((GowinHomeActivity_GeneratedInjector) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this).generatedComponent()).injectGowinHomeActivity(UnsafeCasts.<GowinHomeActivity>unsafeCast(this));
    }
  }
}
