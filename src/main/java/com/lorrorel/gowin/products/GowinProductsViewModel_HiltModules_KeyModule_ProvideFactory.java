/*
 * Supplies the boolean key-set entry from KeyModule.provide, which is always true. create returns
 * one shared instance held in the nested InstanceHolder class, which the JVM initializes on first
 * access, so no locking is needed.
 */
package com.lorrorel.gowin.products;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class GowinProductsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static GowinProductsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return GowinProductsViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final GowinProductsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GowinProductsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
