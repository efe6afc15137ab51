/*
 * The constructor registers a listener that calls inject when a context becomes available. inject
 * then passes this activity to its component's entry point.
 */
package com.lorrorel.address;

import com.lorrorel.core.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AddressHomeActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_AddressHomeActivity() {
    addOnContextAvailableListener(new Hilt_AddressHomeActivity$1(this));
  }

  @Override
  public void inject() {
    // The flag limits injection to once per instance, even if inject is called again.
    if (injected) return;
    injected = true;
    ((AddressHomeActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectAddressHomeActivity((AddressHomeActivity) UnsafeCasts.unsafeCast(this));
  }
}
