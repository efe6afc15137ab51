/*
 * Listener added by Hilt_LocationSelectionActivity's constructor; when the activity's context
 * becomes available it calls inject, which fills the activity's fields on the first call only.
 */
package com.lorrorel.communication.chat;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class Hilt_LocationSelectionActivity$1 implements OnContextAvailableListener {
  public Hilt_LocationSelectionActivity$1(final Hilt_LocationSelectionActivity activity) {
    this.activity = activity;
  }

  public final Hilt_LocationSelectionActivity activity;

  @Override
  public final void onContextAvailable(Context context) {
    activity.inject();
  }
}
