/*
 * Exposes KeyModule.provide as a Factory<Boolean> for the key set qualified by
 * HiltViewModelMap.KeySet. The factory holds no state, so create returns one shared instance kept
 * in InstanceHolder, and each get returns true, boxed.
 */
package com.lorrorel.user.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class WalletHistoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Returns the same object on every call instead of allocating a new factory.
   */
  public static WalletHistoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return WalletHistoryViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * A nested holder class means INSTANCE is created only when create first reads it, under Java's
   * class initialization rules.
   */
  public static final class InstanceHolder {
    public static final WalletHistoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WalletHistoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
