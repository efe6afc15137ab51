/*
 * Base activity that injects LocationSelectionActivity's fields once its context is available. The
 * constructor registers a listener, and inject casts the activity to a component holder and hands
 * it to the injector.
 */
package com.lorrorel.communication.chat;

import com.lorrorel.core.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LocationSelectionActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_LocationSelectionActivity() {
    super();
    addOnContextAvailableListener(new Hilt_LocationSelectionActivity$1(this));
  }

  @Override
  public void inject() {
    if (!injected) {
      // Set before injecting, so later calls return early even after a failure.
      injected = true;

      LocationSelectionActivity_GeneratedInjector injector = ((LocationSelectionActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent());

      injector.injectLocationSelectionActivity(UnsafeCasts.<LocationSelectionActivity>unsafeCast(this));
    }
  }
}
