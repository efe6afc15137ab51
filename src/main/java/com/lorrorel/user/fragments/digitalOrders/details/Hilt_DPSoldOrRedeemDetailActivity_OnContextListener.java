/*
 * Forwards the activity's context-available callback to inject(), so the Hilt fields are set as
 * soon as the activity reports its context.
 */
package com.lorrorel.user.fragments.digitalOrders.details;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class Hilt_DPSoldOrRedeemDetailActivity_OnContextListener implements OnContextAvailableListener {
  public final Hilt_DPSoldOrRedeemDetailActivity activity;

  public Hilt_DPSoldOrRedeemDetailActivity_OnContextListener(Hilt_DPSoldOrRedeemDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    // The context argument is unused; the activity supplies its own component.
    activity.inject();
  }
}
