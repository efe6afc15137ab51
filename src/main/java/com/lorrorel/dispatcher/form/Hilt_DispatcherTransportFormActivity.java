/*
 * Base for DispatcherTransportFormActivity that triggers Hilt field injection through the listener
 * its constructor registers.
 */
package com.lorrorel.dispatcher.form;

import com.lorrorel.core.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DispatcherTransportFormActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_DispatcherTransportFormActivity() {
    // Injection runs once a context is available
    addOnContextAvailableListener(new Hilt_DispatcherTransportFormActivity$1(this));
  }

  @Override
  public void inject() {
    // The flag makes repeat calls no-ops, so fields are filled at most once per instance. It is
    // set before the component call, so a failed injection is not retried.
    if (!injected) {
      injected = true;
      ((DispatcherTransportFormActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
          .injectDispatcherTransportFormActivity((DispatcherTransportFormActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
