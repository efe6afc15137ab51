/*
 * Injects a BaseDispatcherActivity once its context becomes available: it casts itself to a
 * component holder and passes itself to the generated entry point.
 */
package com.lorrorel.dispatcher;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.lorrorel.core.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BaseDispatcherActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_BaseDispatcherActivity() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    // The flag turns repeated calls into a no-op, so the component's injector runs at most once
    // per activity instance.
    if (injected) {
      return;
    }
    injected = true;
    ((BaseDispatcherActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectBaseDispatcherActivity(UnsafeCasts.unsafeCast(this));
  }
}
