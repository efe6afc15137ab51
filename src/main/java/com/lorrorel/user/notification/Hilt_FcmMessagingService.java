/*
 * Base for FcmMessagingService that builds a Hilt service component on demand and injects the
 * service's fields when the service is created. onCreate calls inject. inject asks
 * componentManager for the component, and componentManager creates the ServiceComponentManager the
 * first time it is needed. The injected flag limits injection to one pass per instance.
 */
package com.lorrorel.user.notification;

import androidx.annotation.CallSuper;

import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_FcmMessagingService extends FirebaseMessagingService implements GeneratedComponentManagerHolder  {
  /**
   * volatile, so a thread that reads a non-null value also sees the fully built manager; it works
   * with the lock below for double-checked creation.
   */
  public volatile ServiceComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * The single place that builds the manager; componentManager calls it at most once for each
   * instance.
   */
  public ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public final ServiceComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // This second null check, made inside the lock, stops two threads that both passed the
        // first check from building two managers.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((FcmMessagingService_GeneratedInjector) generatedComponent()).injectFcmMessagingService(UnsafeCasts.<FcmMessagingService>unsafeCast(this));
    }
  }

  @Override
  @CallSuper
  public void onCreate() {
    // Injection runs before super.onCreate, so the fields are set before any later onCreate code
    // reads them, including subclass code after its super call.
    inject();
    super.onCreate();
  }
}
