/*
 * Forwards the context-available callback to the activity's inject(), ignoring the supplied
 * Context; it keeps the activity passed at construction.
 */
package com.lorrorel.dispatcher.form;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class Hilt_DispatcherTransportFormActivity$1 implements OnContextAvailableListener {
  public final Hilt_DispatcherTransportFormActivity activity;

  public Hilt_DispatcherTransportFormActivity$1(final Hilt_DispatcherTransportFormActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    activity.inject();
  }
}
