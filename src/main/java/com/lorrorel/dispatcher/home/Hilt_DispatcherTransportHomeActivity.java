/*
 * Base for DispatcherTransportHomeActivity that triggers Hilt field injection through the listener
 * its constructor registers.
 */
package com.lorrorel.dispatcher.home;

import com.lorrorel.core.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DispatcherTransportHomeActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_DispatcherTransportHomeActivity() {
    // Injection runs once a context is available
    addOnContextAvailableListener(new Hilt_DispatcherTransportHomeActivity$1(this));
  }

  @Override
  public void inject() {
    // The flag makes repeat calls no-ops, so fields are filled at most once per instance. It is
    // set before the component call, so a failed injection is not retried.
    if (!injected) {
      injected = true;
      ((DispatcherTransportHomeActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
          .injectDispatcherTransportHomeActivity((DispatcherTransportHomeActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
