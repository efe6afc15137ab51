/*
 * Listener that Hilt_ServiceOutageActivity registers in its constructor; when the activity reports
 * that a Context is available, the listener calls the activity's inject.
 */
package com.lorrorel.user.serviceOutage;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class Hilt_ServiceOutageActivity$1 implements OnContextAvailableListener {
  public Hilt_ServiceOutageActivity$1(Hilt_ServiceOutageActivity this$0) {
    this.activity = this$0;
  }

  public final Hilt_ServiceOutageActivity activity;

  @Override
  public final void onContextAvailable(Context context) {
    activity.inject();
  }
}
