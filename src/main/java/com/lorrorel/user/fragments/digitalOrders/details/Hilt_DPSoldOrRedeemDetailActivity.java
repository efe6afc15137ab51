/*
 * Base class that triggers Hilt injection for the detail activity. Its constructor registers a
 * context listener, and once the context is available inject() fetches the entry point from the
 * activity's component and fills the activity's fields one time.
 */
package com.lorrorel.user.fragments.digitalOrders.details;

import com.lorrorel.user.BaseAppCompatActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DPSoldOrRedeemDetailActivity extends BaseAppCompatActivity {
  public boolean injected = false;

  public Hilt_DPSoldOrRedeemDetailActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new Hilt_DPSoldOrRedeemDetailActivity_OnContextListener(this));
  }

  /**
   * Inject the Hilt members into the Activity in a super class.
   */
  @Override
  public void inject() {
    // The flag is set before injecting, so any later call to inject(), whether from the listener
    // or elsewhere, returns without injecting again.
    if (!injected) {
      injected = true;
      DPSoldOrRedeemDetailActivity_GeneratedInjector injector = ((DPSoldOrRedeemDetailActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent());
      injector.injectDPSoldOrRedeemDetailActivity(((DPSoldOrRedeemDetailActivity) UnsafeCasts.unsafeCast(this)));
    }
  }
}
