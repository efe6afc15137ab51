/*
 * Listener added by Hilt_ChatActivity's constructor; when the activity's context becomes available
 * it calls inject, which fills the activity's fields.
 */
package com.lorrorel.communication.chat;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class Hilt_ChatActivity$1 implements OnContextAvailableListener {
  public Hilt_ChatActivity$1(final Hilt_ChatActivity activity) {
    this.activity = activity;
  }

  public final Hilt_ChatActivity activity;

  @Override
  public final void onContextAvailable(Context context) {
    activity.inject();
  }
}
