/*
 * Dagger factory for the KeyModule key-set entry: get and provide both return KeyModule's value.
 * It holds no state, so create always returns one shared instance.
 */
package com.lorrorel.money.presentation.setUpPin;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SetUpPinViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SetUpPinViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SetUpPinViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * JVM class initialization creates INSTANCE once, on the first call to create, with no locking
   * in this code.
   */
  public static final class InstanceHolder {
    public static final SetUpPinViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SetUpPinViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
