/*
 * Supplies the key module's constant as a boxed Boolean through one shared factory instance.
 */
package com.lorrorel.transport.onGoingTrip.destinationUpdate;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class DestinationSelectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DestinationSelectionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Never allocates: every caller shares the single instance in InstanceHolder, which the JVM
    // builds on first use of that holder class.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DestinationSelectionViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final DestinationSelectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DestinationSelectionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
