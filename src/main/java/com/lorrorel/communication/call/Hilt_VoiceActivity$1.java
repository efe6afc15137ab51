/*
 * Listener that runs its activity's inject() as soon as the activity reports that its context is
 * available.
 */
package com.lorrorel.communication.call;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class Hilt_VoiceActivity$1 implements OnContextAvailableListener {
  public final Hilt_VoiceActivity activity;

  public Hilt_VoiceActivity$1(final Hilt_VoiceActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    this.activity.inject();
  }
}
