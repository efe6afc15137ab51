/*
 * Dagger factory for the key-module map entry. It has no state, so one shared instance serves all
 * callers, and get() delegates to the module's provide(), which always returns true.
 */
package com.lorrorel.money.presentation.beneficiary.beneficiarySearchResult;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class BeneficiarySearchResultViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Returns the same instance on every call instead of allocating a new factory.
   */
  public static BeneficiarySearchResultViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BeneficiarySearchResultViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Because the holder is a nested class, the JVM creates INSTANCE only when the holder is first
   * accessed, which happens on the first create() call, and class initialisation makes that
   * creation thread-safe.
   */
  public static final class InstanceHolder {
    public static final BeneficiarySearchResultViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BeneficiarySearchResultViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
