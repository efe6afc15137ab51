/*
 * Base for BaseTransportActivity that runs Hilt field injection. Its constructor registers a
 * context listener, and that listener calls inject.
 */
package com.lorrorel.transport;

import com.lorrorel.core.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/** Generated injection entry point for this activity. */
public abstract class Hilt_BaseTransportActivity extends BaseActivity {
  /** Whether members have already been injected. */
  public boolean injected = false;
  public Hilt_BaseTransportActivity() {
    this.addOnContextAvailableListener(new Hilt_BaseTransportActivity$1(this));
  }

  @Override
  public void inject() {
    // The flag is set before injecting, so any later call is a no-op and injection happens at most
    // once per instance.
    if (!injected) {
      injected = true;
      ((BaseTransportActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) this).generatedComponent()).injectBaseTransportActivity(UnsafeCasts.<BaseTransportActivity>unsafeCast(this));
    }
  }
}
