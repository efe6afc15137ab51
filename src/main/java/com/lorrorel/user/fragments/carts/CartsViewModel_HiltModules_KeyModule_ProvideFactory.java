/*
 * Supplies the boolean that KeyModule adds to the view model key set by delegating to
 * KeyModule.provide. create hands out one shared instance, kept in a nested holder class so the
 * instance is built only when it is first requested.
 */
package com.lorrorel.user.fragments.carts;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CartsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CartsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every caller gets the same stateless instance, so no new factory is allocated per request.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CartsViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final CartsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CartsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
