/*
 * Dagger factory for KeyModule's marker value. Both get and provide delegate to KeyModule.provide,
 * so every call yields true. create returns one shared instance from the nested InstanceHolder
 * class; this works because the factory holds no state.
 */
package com.lorrorel.money.presentation.beneficiary.newPhoneNumber;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class NewPhoneNumberViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NewPhoneNumberViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NewPhoneNumberViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final NewPhoneNumberViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NewPhoneNumberViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
