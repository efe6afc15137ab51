/*
 * Listener that the constructor of Hilt_BaseTransportActivity registers. It makes the activity
 * inject its members as soon as a context becomes available.
 */
package com.lorrorel.transport;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class Hilt_BaseTransportActivity$1 implements OnContextAvailableListener {
  public final Hilt_BaseTransportActivity activity;

  public Hilt_BaseTransportActivity$1(final Hilt_BaseTransportActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    activity.inject();
  }
}
