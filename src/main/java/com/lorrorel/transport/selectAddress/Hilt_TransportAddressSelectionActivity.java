/*
 * Injects a TransportAddressSelectionActivity through the component that this activity exposes.
 * Instead of injecting during construction, the constructor registers a listener that calls
 * inject() once a context is available. The injected flag makes later calls do nothing.
 */
package com.lorrorel.transport.selectAddress;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.lorrorel.transport.BaseTransportActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_TransportAddressSelectionActivity extends BaseTransportActivity {
  public boolean injected = false;

  public Hilt_TransportAddressSelectionActivity() {
    // Injection waits for this callback, because the component is reached through the activity
    // once its context exists.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    // Both casts assume this object is a GeneratedComponentManagerHolder and a
    // TransportAddressSelectionActivity. The flag is set first, so repeat calls return at once.
    if (!injected) {
      injected = true;
      ((TransportAddressSelectionActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectTransportAddressSelectionActivity((TransportAddressSelectionActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
