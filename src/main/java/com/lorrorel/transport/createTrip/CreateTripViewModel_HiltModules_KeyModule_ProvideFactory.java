/*
 * Supplies the constant true that KeyModule contributes for CreateTripViewModel to the view-model
 * key set. The factory has no state, so create() returns one shared instance held in
 * InstanceHolder, which the JVM initializes on first use.
 */
package com.lorrorel.transport.createTrip;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
@DaggerGenerated
public final class CreateTripViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Delegates to the module method, so the value stays whatever KeyModule.provide returns.
    return provide();
  }

  public static CreateTripViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CreateTripViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final CreateTripViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreateTripViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
