/*
 * Dagger factory that returns KeyModule's constant for the view model key set. It has no state, so
 * create() always returns the one instance from InstanceHolder, and get() boxes the boolean on
 * each call.
 */
package com.lorrorel.transport.onGoingTrip;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class OnGoingTripViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OnGoingTripViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // Delegates to KeyModule, so the module stays the single source of the value.
    return OnGoingTripViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final OnGoingTripViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OnGoingTripViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
