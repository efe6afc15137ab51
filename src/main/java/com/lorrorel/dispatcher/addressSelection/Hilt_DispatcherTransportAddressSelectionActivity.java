/*
 * Injects the address-selection activity's dependencies once. The constructor registers a listener
 * that calls inject when the activity's context becomes available. The injected flag turns every
 * later call into a no-op.
 */
package com.lorrorel.dispatcher.addressSelection;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.lorrorel.core.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DispatcherTransportAddressSelectionActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_DispatcherTransportAddressSelectionActivity() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  /**
   * The flag is set before injection starts, so a second call does nothing. The cast expects this
   * activity's component to implement the activity's injector interface.
   */
  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      DispatcherTransportAddressSelectionActivity_GeneratedInjector _injector = ((DispatcherTransportAddressSelectionActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent());
      _injector.injectDispatcherTransportAddressSelectionActivity(UnsafeCasts.<DispatcherTransportAddressSelectionActivity>unsafeCast(this));
    }
  }
}
