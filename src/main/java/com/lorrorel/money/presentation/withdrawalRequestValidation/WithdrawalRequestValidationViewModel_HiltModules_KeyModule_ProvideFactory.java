/*
 * Dagger factory for the key-set entry. It has no dependencies, so one shared instance serves
 * every caller, and get() returns the module's constant.
 */
package com.lorrorel.money.presentation.withdrawalRequestValidation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class WithdrawalRequestValidationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive result into a Boolean to satisfy the Factory interface.
    return provide();
  }

  public static WithdrawalRequestValidationViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // Returns the holder's single instance; the nested holder class is only initialised when
    // create first reads INSTANCE.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return WithdrawalRequestValidationViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final WithdrawalRequestValidationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WithdrawalRequestValidationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
