/*
 * Dagger factory for KeyModule.provide: get and the static provide both forward to the module
 * method, which returns true, and create hands out one shared instance because the factory keeps
 * no state of its own.
 */
package com.lorrorel.money.presentation.createToken;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CreateTokenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CreateTokenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CreateTokenViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Nested holder, so INSTANCE is built by Java class initialization the first time create reads
   * it.
   */
  public static final class InstanceHolder {
    public static final CreateTokenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreateTokenViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
