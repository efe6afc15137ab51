/*
 * Supplies the application-wide dependency graph and injects the application object with it once
 * at startup. The component manager holds a supplier that builds the singleton component with this
 * application as its context. generatedComponent hands out that component, and onCreate runs the
 * one-time injection before the base creation logic.
 */
package com.lorrorel.user.utils;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LorrorelApplication extends Application implements GeneratedComponentManagerHolder {
  /**
   * The supplier does not run here; the manager calls it when the component is requested, and
   * passes this instance as the application context.
   */
  public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
      @Override
      public final Object get() {
        return DaggerLorrorelApplication_HiltComponents_SingletonC.builder()
            .applicationContextModule(new ApplicationContextModule(Hilt_LorrorelApplication.this))
            .build();
      }
    });

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  public void hiltInternalInject() {
    // The flag makes repeated calls harmless: only the first call casts the component to the
    // injector type and fills the fields.
    if (!injected) {
      injected = true;
      ((LorrorelApplication_GeneratedInjector) generatedComponent()).injectLorrorelApplication(UnsafeCasts.<LorrorelApplication>unsafeCast(this));
    }
  }

  public boolean injected = false;

  @Override
  @CallSuper
  public void onCreate() {
    // Injection runs before super.onCreate, so the subclass's fields are already set by the time
    // this method returns to it.
    hiltInternalInject();
    super.onCreate();
  }
}
