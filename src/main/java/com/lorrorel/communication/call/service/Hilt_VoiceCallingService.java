/*
 * Base service that lazily builds a component manager and injects the subclass's fields in
 * onCreate, before the platform's onCreate runs. generatedComponent goes through componentManager,
 * which creates the manager once under a lock. inject casts the component to the service's
 * injector interface.
 */
package com.lorrorel.communication.call.service;

import android.app.Service;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_VoiceCallingService extends Service implements GeneratedComponentManagerHolder {
  public volatile ServiceComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ServiceComponentManager componentManager() {
    // Double-checked creation; the volatile field lets callers skip the lock once it has been set.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public void inject() {
    if (!injected) {
      // Set before the injector runs, so a second call returns early even if the first one threw.
      injected = true;
      VoiceCallingService_GeneratedInjector injector = (VoiceCallingService_GeneratedInjector) generatedComponent();
      injector.injectVoiceCallingService(UnsafeCasts.<VoiceCallingService>unsafeCast(this));
    }
  }

  @Override
  @CallSuper
  public void onCreate() {
    inject();
    super.onCreate();
  }
}
