/*
 * Injects a PayActivity's members exactly once, triggered by the listener that the constructor
 * registers for the moment the activity's Context becomes available. inject casts the activity
 * component to PayActivity_GeneratedInjector and passes this instance to it.
 */
package com.lorrorel.money.presentation.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.lorrorel.core.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PayActivity extends BaseActivity {
  /**
   * Flipped to true before injection starts, so repeated inject calls are ignored.
   */
  public boolean injected = false;

  public Hilt_PayActivity() {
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
      // Works only if this object implements GeneratedComponentManagerHolder; otherwise the cast
      // throws ClassCastException.
      PayActivity_GeneratedInjector injector = ((PayActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent());
      PayActivity_GeneratedInjector _injector = (PayActivity_GeneratedInjector) injector;
      _injector.injectPayActivity(UnsafeCasts.<PayActivity>unsafeCast(this));
    }
  }
}
