/*
 * Base activity that makes DispatcherTransportInfoActivity injectable. Its constructor registers a
 * listener, so injection runs as soon as a Context becomes available.
 */
package com.lorrorel.dispatcher.info;

import com.lorrorel.core.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DispatcherTransportInfoActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_DispatcherTransportInfoActivity() {
    super();
    addOnContextAvailableListener(new Hilt_DispatcherTransportInfoActivity$1(this));
  }

  /**
   * Injects this activity through its generated component; runs only once.
   */
  @Override
  public void inject() {
    if (!injected) {
      // The flag is set before the component is asked. A repeated call returns at once, and a
      // failed injection is not retried.
      injected = true;
      // If the component does not implement DispatcherTransportInfoActivity_GeneratedInjector, the
      // explicit cast throws ClassCastException.
      DispatcherTransportInfoActivity_GeneratedInjector injector = (DispatcherTransportInfoActivity_GeneratedInjector) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this).generatedComponent();
      injector.injectDispatcherTransportInfoActivity(UnsafeCasts.<DispatcherTransportInfoActivity>unsafeCast(this));
    }
  }
}
