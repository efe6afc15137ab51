/*
 * Supplies the Boolean for KeyModule's key-set map entry by forwarding to KeyModule.provide, which
 * returns true. One shared factory is kept in a holder class and built the first time create is
 * called.
 */
package com.lorrorel.money.presentation.biometric;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BiometricsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BiometricsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BiometricsViewModel_HiltModules.KeyModule.provide();
  }

  // Holder idiom: the JVM initializes INSTANCE once, on first access, without any locking here.
  public static final class InstanceHolder {
    public static final BiometricsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BiometricsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
