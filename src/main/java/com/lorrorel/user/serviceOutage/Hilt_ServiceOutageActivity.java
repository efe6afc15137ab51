/*
 * Base for ServiceOutageActivity that waits until the activity has a Context before injecting
 * fields. The constructor registers a listener, and inject fills the fields once through the
 * activity component's entry point.
 */
package com.lorrorel.user.serviceOutage;

import com.lorrorel.core.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ServiceOutageActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_ServiceOutageActivity() {
    super();
    addOnContextAvailableListener(new Hilt_ServiceOutageActivity$1(this));
  }

  @Override
  public void inject() {
    // The flag turns repeat calls into no-ops, so only the first call injects.
    if (!injected) {
      injected = true;
      ((ServiceOutageActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) this).generatedComponent()).injectServiceOutageActivity(UnsafeCasts.<ServiceOutageActivity>unsafeCast(this));
    }
  }
}
