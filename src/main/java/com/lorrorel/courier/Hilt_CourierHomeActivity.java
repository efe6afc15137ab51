/*
 * Base class through which CourierHomeActivity has its fields injected. The constructor registers
 * a listener so that inject runs once the activity's context becomes available. inject then casts
 * the activity to its component holder and asks the component to inject it as a
 * CourierHomeActivity.
 */
package com.lorrorel.courier;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.lorrorel.core.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CourierHomeActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_CourierHomeActivity() {
    super();
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    // The flag is set before injecting, so injection runs at most once even if the listener fires
    // again or inject is called directly.
    if (!injected) {
      injected = true;
      ((CourierHomeActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Hilt_CourierHomeActivity>unsafeCast(this)).generatedComponent()).injectCourierHomeActivity(UnsafeCasts.<CourierHomeActivity>unsafeCast(this));
    }
  }
}
