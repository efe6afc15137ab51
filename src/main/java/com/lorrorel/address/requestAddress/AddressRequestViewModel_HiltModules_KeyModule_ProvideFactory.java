/*
 * Supplies the constant true from KeyModule as a Boolean for the view model key set. create always
 * returns one shared instance, held in a nested class so it is built when first asked for, and get
 * boxes the result of provide.
 */
package com.lorrorel.address.requestAddress;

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
public final class AddressRequestViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AddressRequestViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AddressRequestViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final AddressRequestViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddressRequestViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
