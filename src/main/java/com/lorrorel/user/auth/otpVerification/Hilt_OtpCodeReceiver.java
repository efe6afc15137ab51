/*
 * Fills an OTP broadcast receiver's fields from the application-level component the first time a
 * broadcast arrives. A subclass has to call super.onReceive before it uses those fields, and it
 * must be an OtpCodeReceiver for the cast in inject to succeed.
 */
package com.lorrorel.user.auth.otpVerification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.OnReceiveBytecodeInjectionMarker;
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

@OnReceiveBytecodeInjectionMarker
public abstract class Hilt_OtpCodeReceiver extends BroadcastReceiver {
  public volatile boolean injected = false;

  public final Object injectedLock = new Object();

  @CallSuper
  @Override
  public void onReceive(Context context, Intent intent) {
    inject(context);
  }

  public void inject(Context context) {
    // Double-checked lock on the volatile flag. The flag is set only after the injector call
    // returns, so if injection throws, it is tried again on the next broadcast.
    if (!injected) {
      synchronized (injectedLock) {
        if (!injected) {
          ((OtpCodeReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectOtpCodeReceiver(UnsafeCasts.<OtpCodeReceiver>unsafeCast(this));
          injected = true;
        }
      }
    }
  }
}
