/*
 * A listener that the activity's constructor registers; once a context is available, it starts
 * field injection by calling back into the activity's inject method.
 */
package com.lorrorel.address;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class Hilt_AddressHomeActivity$1 implements OnContextAvailableListener {
  public Hilt_AddressHomeActivity$1(final Hilt_AddressHomeActivity activity) {
    this.activity = activity;
  }

  public final Hilt_AddressHomeActivity activity;

  @Override
  public final void onContextAvailable(Context c) {
    activity.inject();
  }
}
