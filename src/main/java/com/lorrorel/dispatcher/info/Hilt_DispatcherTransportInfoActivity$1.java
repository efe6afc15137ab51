/*
 * Connects the activity's context-available callback to Hilt injection: when a Context is
 * attached, onContextAvailable calls inject() on the stored activity and ignores the Context
 * argument.
 */
package com.lorrorel.dispatcher.info;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class Hilt_DispatcherTransportInfoActivity$1 implements OnContextAvailableListener {
  public Hilt_DispatcherTransportInfoActivity$1(final Hilt_DispatcherTransportInfoActivity activity) {
    this.activity = activity;
  }

  public final Hilt_DispatcherTransportInfoActivity activity;

  @Override
  public final void onContextAvailable(Context context) {
    activity.inject();
  }
}
