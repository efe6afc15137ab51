/*
 * Base receiver that fills its subclass's fields on the first broadcast. onReceive calls inject,
 * which takes the singleton component from the context and runs the receiver's injector once,
 * guarded by double-checked locking.
 */
package com.lorrorel.communication.call.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.OnReceiveBytecodeInjectionMarker;
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

@OnReceiveBytecodeInjectionMarker
@SuppressWarnings("deprecation")
public abstract class Hilt_HangUpCallReceiver extends BroadcastReceiver {
  public volatile boolean injected = false;

  public final Object injectedLock = new Object();

  @CallSuper
  @Override
  public void onReceive(Context context, Intent intent) {
    inject(context);
  }

  public void inject(Context context) {
    // The volatile flag is read outside the lock and checked again inside it, so concurrent first
    // deliveries inject only once.
    if (!injected) {
      synchronized (injectedLock) {
        if (!injected) {
          HangUpCallReceiver_GeneratedInjector injector = (HangUpCallReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context);
          injector.injectHangUpCallReceiver(UnsafeCasts.<HangUpCallReceiver>unsafeCast(this));
          injected = true;
        }

      }
    }
  }
}
