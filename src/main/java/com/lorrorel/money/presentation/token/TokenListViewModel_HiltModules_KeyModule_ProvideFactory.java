/*
 * Supplies the key set entry for TokenListViewModel from KeyModule, through one shared factory
 * instance.
 */
package com.lorrorel.money.presentation.token;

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
public final class TokenListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the constant true from KeyModule.provide.
    return provide();
  }

  public static TokenListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder's field is created when that nested class is first loaded, so every call
    // returns the same factory.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TokenListViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final TokenListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TokenListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
