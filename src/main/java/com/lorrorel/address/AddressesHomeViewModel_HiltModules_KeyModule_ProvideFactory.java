/*
 * Supplies the true value for the view-model key-set entry by delegating to KeyModule.provide.
 */
package com.lorrorel.address;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AddressesHomeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  /**
   * Boxes the primitive result to meet the Factory<Boolean> contract.
   */
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Returns one shared instance because the factory holds no state. The holder class creates that
   * instance on first access.
   */
  public static AddressesHomeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AddressesHomeViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final AddressesHomeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddressesHomeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
