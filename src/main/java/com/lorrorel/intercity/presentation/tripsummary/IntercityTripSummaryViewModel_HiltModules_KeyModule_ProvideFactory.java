/*
 * Factory for the KeyModule key-set entry: get() boxes the constant true from KeyModule.provide(),
 * and create() always returns one shared instance.
 */
package com.lorrorel.intercity.presentation.tripsummary;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class IntercityTripSummaryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static IntercityTripSummaryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return IntercityTripSummaryViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder class: INSTANCE is built when create() first touches this class, and JVM class
   * initialization ensures only one is made.
   */
  public static final class InstanceHolder {
    public static final IntercityTripSummaryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new IntercityTripSummaryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
