/*
 * Runs member injection for GMoneyActivity once, as soon as the activity's Context becomes
 * available. The constructor registers a listener that calls inject, and inject fetches the
 * activity component, casts it to GMoneyActivity_GeneratedInjector and injects this instance.
 */
package com.lorrorel.money.presentation.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.lorrorel.core.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_GMoneyActivity extends BaseActivity {
  /**
   * Set before injecting, so any later inject call, from the listener or elsewhere, does nothing.
   */
  public boolean injected = false;

  public Hilt_GMoneyActivity() {
    addOnContextAvailableListener(
        new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            inject();
          }
        }
    );
  }

  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      // Requires this object to implement GeneratedComponentManagerHolder; otherwise the cast
      // throws ClassCastException.
      GMoneyActivity_GeneratedInjector injector = ((GMoneyActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent());
      GMoneyActivity_GeneratedInjector _injector = (GMoneyActivity_GeneratedInjector) injector;
      _injector.injectGMoneyActivity(UnsafeCasts.<GMoneyActivity>unsafeCast(this));
    }
  }
}
